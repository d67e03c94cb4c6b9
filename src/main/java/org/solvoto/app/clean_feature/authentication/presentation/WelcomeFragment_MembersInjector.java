/*
 * Supplies a WelcomeFragment with its view-model factory under Dagger. The provider passed to
 * create or to the constructor is kept, and injectMembers fetches one factory from it and assigns
 * it through the static injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WelcomeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WelcomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WelcomeFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write with no check, so a null factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
