/*
 * Assigns a ViewModelFactory to a WalletOnboardingFragment for Dagger. The Provider stored by the
 * constructor is resolved on every injectMembers call, and the static injectViewModelFactory
 * performs the actual field write.
 */
package org.solvoto.app.clean_feature.wallet.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class WalletOnboardingFragment_MembersInjector implements MembersInjector<WalletOnboardingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WalletOnboardingFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the public constructor; it returns the MembersInjector interface, so callers
   * need not depend on this class.
   */
  public static MembersInjector<WalletOnboardingFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WalletOnboardingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletOnboardingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletOnboardingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
