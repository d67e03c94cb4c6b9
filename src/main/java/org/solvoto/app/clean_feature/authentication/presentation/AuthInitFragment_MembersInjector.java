/*
 * Sets the viewModelFactory field on an AuthInitFragment. The provider given at construction is
 * read once per injectMembers call, and the factory it returns goes through the static
 * injectViewModelFactory; code that already holds a factory can call that static method without an
 * injector.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class AuthInitFragment_MembersInjector implements MembersInjector<AuthInitFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AuthInitFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthInitFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AuthInitFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthInitFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AuthInitFragment instance,
      ViewModelFactory viewModelFactory) {
    // Stores the argument as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
