/*
 * Fills the viewModelFactory field of PaymentDetailsFragment for Dagger. The injector keeps the
 * Provider it was built with. Each injectMembers call asks that Provider for a factory and passes
 * it to the static injectViewModelFactory, which assigns the field directly.
 */
package org.solvoto.app.clean_feature.wallet.presentation.payment_details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentDetailsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentDetailsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsFragment instance) {
    // A new get() call runs on every injection, so whether fragments share one factory depends on
    // how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
