/*
 * Sets the viewModelFactory field of a DiscoverFragment. The constructor keeps a Provider, and
 * injectMembers reads it once for each call and assigns the value through the static
 * injectViewModelFactory. Callers can use that method directly to set a chosen factory.
 */
package org.solvoto.app.clean.presentation.feature.discover;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DiscoverFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DiscoverFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DiscoverFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
