/*
 * Sets the view-model factory on a SetBirthdayFragment for Dagger. create builds the injector
 * around a provider, and injectMembers gets a factory from that provider and writes it into the
 * fragment through injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SetBirthdayFragment_MembersInjector implements MembersInjector<SetBirthdayFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SetBirthdayFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetBirthdayFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SetBirthdayFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetBirthdayFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a factory already in hand can be assigned without building an injector
   * or going through a provider.
   */
  public static void injectViewModelFactory(SetBirthdayFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
