/*
 * Injects the ViewModelFactory into WalletReceiptFragment. create or the constructor stores a
 * Provider, and injectMembers pulls one factory from it per call and writes it through
 * injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class WalletReceiptFragment_MembersInjector implements MembersInjector<WalletReceiptFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WalletReceiptFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletReceiptFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WalletReceiptFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletReceiptFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, so a factory obtained elsewhere can be set without an injector; it needs
   * the fragment's viewModelFactory field to be visible from this package.
   */
  public static void injectViewModelFactory(WalletReceiptFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
