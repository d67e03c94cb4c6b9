/*
 * Supplies a PaymentStatusFragment with its ViewModelFactory under Dagger's MembersInjector
 * contract. The injector keeps only the Provider given to create. injectMembers fetches one
 * factory per call and hands it to injectViewModelFactory, which writes the fragment's
 * viewModelFactory field directly.
 */
package org.solvoto.app.clean.presentation.feature.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class PaymentStatusFragment_MembersInjector implements MembersInjector<PaymentStatusFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentStatusFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentStatusFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentStatusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentStatusFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static and public, this can set the field with a factory already in hand, without going
   * through the provider.
   */
  public static void injectViewModelFactory(PaymentStatusFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
