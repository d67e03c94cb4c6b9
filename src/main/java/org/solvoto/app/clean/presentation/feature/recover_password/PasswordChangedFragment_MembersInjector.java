/*
 * Sets the viewModelFactory field of a PasswordChangedFragment from a Provider. The constructor
 * and create only store the provider; nothing is fetched from it until injectMembers runs.
 */
package org.solvoto.app.clean.presentation.feature.recover_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class PasswordChangedFragment_MembersInjector implements MembersInjector<PasswordChangedFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PasswordChangedFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PasswordChangedFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PasswordChangedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasswordChangedFragment instance) {
    // The provider is asked again on every call, so injecting two fragments calls get twice. A
    // caller that already holds a factory can skip the provider and use the static setter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PasswordChangedFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
