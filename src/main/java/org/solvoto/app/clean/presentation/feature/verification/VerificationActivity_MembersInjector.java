/*
 * Sets the viewModelFactory field of a VerificationActivity. The Provider kept from construction
 * is read once for each injectMembers call, and the value is assigned through the static
 * injectViewModelFactory. That method can also be called directly to set a chosen factory.
 */
package org.solvoto.app.clean.presentation.feature.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VerificationActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerificationActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VerificationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VerificationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
