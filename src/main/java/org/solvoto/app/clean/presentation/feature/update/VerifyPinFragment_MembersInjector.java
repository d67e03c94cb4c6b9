/*
 * Sets the viewModelFactory field of a VerifyPinFragment as its Dagger MembersInjector. The
 * Provider from the constructor is kept for the injector's lifetime and asked for a factory on
 * each injectMembers call; the static setter does the assignment.
 */
package org.solvoto.app.clean.presentation.feature.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class VerifyPinFragment_MembersInjector implements MembersInjector<VerifyPinFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VerifyPinFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerifyPinFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VerifyPinFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyPinFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VerifyPinFragment instance,
      ViewModelFactory viewModelFactory) {
    // Requires a non-private viewModelFactory field that is reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
