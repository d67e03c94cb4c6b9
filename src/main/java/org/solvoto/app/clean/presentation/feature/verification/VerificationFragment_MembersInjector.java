/*
 * Fills the viewModelFactory field of a VerificationFragment. The injector keeps a
 * ViewModelFactory provider, and each injectMembers call takes one factory from it and passes it
 * to the static injectViewModelFactory, which can also be called directly with a factory already
 * in hand.
 */
package org.solvoto.app.clean.presentation.feature.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VerificationFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerificationFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VerificationFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain field write, so viewModelFactory cannot be private to the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
