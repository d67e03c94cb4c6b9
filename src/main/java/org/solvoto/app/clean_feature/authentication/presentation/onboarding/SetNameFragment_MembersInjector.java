/*
 * Assigns the view-model factory of a SetNameFragment for Dagger. The provider given to create is
 * stored, and injectMembers gets a factory from it and writes it through injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SetNameFragment_MembersInjector implements MembersInjector<SetNameFragment> {
  /**
   * Final and set once in the constructor, so one injector always draws from the same provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SetNameFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetNameFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SetNameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetNameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SetNameFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
