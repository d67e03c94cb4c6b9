/*
 * Dagger MembersInjector that sets the viewModelFactory field of a ChangeVerificationIdFragment it
 * is handed. The stored Provider is queried once per injectMembers call. The value goes through
 * injectViewModelFactory, which code with a factory already in hand can call directly.
 */
package org.solvoto.app.clean.presentation.feature.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class ChangeVerificationIdFragment_MembersInjector implements MembersInjector<ChangeVerificationIdFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangeVerificationIdFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<ChangeVerificationIdFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangeVerificationIdFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeVerificationIdFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangeVerificationIdFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
