/*
 * Supplies WalletRequiredActionsFragment with its ViewModelFactory. The stored Provider is queried
 * once for every injectMembers call, and the static helper assigns the result to the fragment's
 * field.
 */
package org.solvoto.app.clean_feature.wallet.presentation.required_actions;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class WalletRequiredActionsFragment_MembersInjector implements MembersInjector<WalletRequiredActionsFragment> {
  /**
   * Held for the injector's lifetime and read only during injection, so no factory is requested
   * before injectMembers runs.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WalletRequiredActionsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletRequiredActionsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WalletRequiredActionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment reads viewModelFactory, since nothing else here assigns the
   * field.
   */
  @Override
  public void injectMembers(WalletRequiredActionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletRequiredActionsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
