/*
 * Sets the viewModelFactory field of a RecommendedChannelsActivity from a held Provider.
 * injectMembers calls get() once for each injection and passes the value to the static
 * injectViewModelFactory. So whether activities share one factory depends on how that Provider is
 * bound, not on this class.
 */
package org.solvoto.app.clean.presentation.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class RecommendedChannelsActivity_MembersInjector implements MembersInjector<RecommendedChannelsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecommendedChannelsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecommendedChannelsActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecommendedChannelsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecommendedChannelsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecommendedChannelsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
