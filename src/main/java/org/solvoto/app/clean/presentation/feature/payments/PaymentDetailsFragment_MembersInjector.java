/*
 * Supplies a PaymentDetailsFragment with its ViewModelFactory through Dagger's MembersInjector
 * contract. create wraps a Provider, and each injectMembers call pulls one factory from it. That
 * factory goes to the static injectViewModelFactory, which assigns the fragment's viewModelFactory
 * field directly, so the field cannot be private.
 */
package org.solvoto.app.clean.presentation.feature.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsFragment instance) {
    // get() runs on every injection, so whether one factory is reused depends on the provider's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
