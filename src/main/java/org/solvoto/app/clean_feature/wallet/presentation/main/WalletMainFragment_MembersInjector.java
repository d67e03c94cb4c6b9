/*
 * Dagger MembersInjector for WalletMainFragment. It holds the ViewModelFactory Provider given to
 * create and, on injectMembers, resolves it and assigns the result to the fragment through the
 * static injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class WalletMainFragment_MembersInjector implements MembersInjector<WalletMainFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WalletMainFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletMainFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WalletMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletMainFragment instance) {
    // Calling injectMembers again on the same fragment asks the Provider again and replaces the
    // earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletMainFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
