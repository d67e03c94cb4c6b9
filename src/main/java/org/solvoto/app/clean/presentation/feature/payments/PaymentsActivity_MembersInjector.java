/*
 * Supplies a PaymentsActivity with its ViewModelFactory via Dagger's MembersInjector contract.
 * injectMembers pulls a factory from the stored Provider each time it runs and delegates to
 * injectViewModelFactory. That method's plain field assignment needs viewModelFactory to be
 * visible from this package.
 */
package org.solvoto.app.clean.presentation.feature.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class PaymentsActivity_MembersInjector implements MembersInjector<PaymentsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentsActivity instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any value already in the field, and nothing here checks the factory for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
