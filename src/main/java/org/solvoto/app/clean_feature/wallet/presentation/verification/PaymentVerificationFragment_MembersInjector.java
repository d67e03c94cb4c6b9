/*
 * Sets PaymentVerificationFragment's viewModelFactory. The Provider passed to create or the
 * constructor is read in injectMembers, and the value it returns is stored in the fragment's field
 * through injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.wallet.presentation.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class PaymentVerificationFragment_MembersInjector implements MembersInjector<PaymentVerificationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentVerificationFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentVerificationFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentVerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentVerificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentVerificationFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain field assignment with no null check, so a null factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
