/*
 * Sets the viewModelFactory field of a VerificationDialog. injectMembers reads the Provider given
 * to create once for each call and passes the value to the static injectViewModelFactory. That
 * method assigns the field as given and can also be used without a Provider.
 */
package org.solvoto.app.clean.presentation.feature.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class VerificationDialog_MembersInjector implements MembersInjector<VerificationDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VerificationDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerificationDialog> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VerificationDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VerificationDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
