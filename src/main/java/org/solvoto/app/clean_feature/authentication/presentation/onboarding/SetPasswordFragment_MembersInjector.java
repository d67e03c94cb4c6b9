/*
 * Provides a SetPasswordFragment with its view-model factory for Dagger. injectMembers reads the
 * stored provider and passes its result to the static setter, which assigns the fragment's field.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SetPasswordFragment_MembersInjector implements MembersInjector<SetPasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SetPasswordFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetPasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SetPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Only the view-model factory field is touched, and the instance must be non-null, or the write
   * throws NullPointerException.
   */
  public static void injectViewModelFactory(SetPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
