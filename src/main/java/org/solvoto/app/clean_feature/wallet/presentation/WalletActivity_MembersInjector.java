/*
 * Injects a WalletActivity's viewModelFactory. create and the constructor store a Provider, and
 * injectMembers fetches a factory from it and forwards it to injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.wallet.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WalletActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WalletActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // The Provider is read at injection time, not at construction, so creating the injector early
    // does not resolve the factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
