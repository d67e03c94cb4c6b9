/*
 * Fills the viewModelFactory field of a RecoverPasswordActivity. The injector keeps only a
 * Provider and asks it for a factory when injectMembers is called, not when the injector is built.
 */
package org.solvoto.app.clean.presentation.feature.recover_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class RecoverPasswordActivity_MembersInjector implements MembersInjector<RecoverPasswordActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecoverPasswordActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecoverPasswordActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecoverPasswordActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordActivity instance) {
    // get runs once per injection, so whether two activities share one factory depends on how the
    // provider is scoped. The static setter below does the assignment and can also be called
    // directly.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecoverPasswordActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
