/*
 * Hands a SetSkillAreaFragment its view-model factory for Dagger. create wraps the provider in a
 * new injector, and injectMembers pulls a factory from that provider and stores it through
 * injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SetSkillAreaFragment_MembersInjector implements MembersInjector<SetSkillAreaFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SetSkillAreaFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetSkillAreaFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SetSkillAreaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetSkillAreaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SetSkillAreaFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any factory already on the fragment; the value is stored as passed, including
    // null.
    instance.viewModelFactory = viewModelFactory;
  }
}
