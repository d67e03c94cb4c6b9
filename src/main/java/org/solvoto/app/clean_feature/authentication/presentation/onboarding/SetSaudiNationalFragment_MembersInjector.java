/*
 * Fills the view-model factory field of a SetSaudiNationalFragment for Dagger. It keeps one
 * provider and, on each injectMembers call, fetches a factory from it and assigns it with
 * injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SetSaudiNationalFragment_MembersInjector implements MembersInjector<SetSaudiNationalFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SetSaudiNationalFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetSaudiNationalFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SetSaudiNationalFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetSaudiNationalFragment instance) {
    // The factory is fetched first, so a null instance fails only at the field write inside
    // injectViewModelFactory, after the provider has already been asked.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SetSaudiNationalFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
