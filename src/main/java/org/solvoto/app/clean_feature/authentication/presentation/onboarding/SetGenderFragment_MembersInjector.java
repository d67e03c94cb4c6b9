/*
 * Injects a SetGenderFragment's view-model factory for Dagger. injectMembers takes one value from
 * the kept provider and hands it to the static injectViewModelFactory, which sets the field.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SetGenderFragment_MembersInjector implements MembersInjector<SetGenderFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SetGenderFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetGenderFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SetGenderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetGenderFragment instance) {
    // Calling this again on the same fragment replaces the earlier factory with a fresh value from
    // the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SetGenderFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
