/*
 * Injects a ViewModelFactory into a LoginFragment's viewModelFactory field. create and the
 * constructor only store the provider; nothing is read from it until injectMembers, which calls
 * get once per call and writes the result through the static injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelFactory viewModelFactory) {
    // Needs direct field access, so viewModelFactory cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
