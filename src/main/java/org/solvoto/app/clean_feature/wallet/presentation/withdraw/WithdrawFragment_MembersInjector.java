/*
 * Wires a ViewModelFactory into WithdrawFragment. injectMembers fetches a factory from the
 * Provider given at construction and delegates to the static injectViewModelFactory to assign it.
 */
package org.solvoto.app.clean_feature.wallet.presentation.withdraw;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class WithdrawFragment_MembersInjector implements MembersInjector<WithdrawFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WithdrawFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WithdrawFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WithdrawFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WithdrawFragment instance) {
    // Each call fetches again, so injecting the same fragment twice overwrites its field with
    // whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WithdrawFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
