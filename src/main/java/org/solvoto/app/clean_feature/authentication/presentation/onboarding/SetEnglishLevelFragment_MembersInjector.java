/*
 * Puts the view-model factory into a SetEnglishLevelFragment for Dagger by way of a stored
 * provider. create or the constructor keeps the provider, and injectMembers reads it and passes
 * the result to injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SetEnglishLevelFragment_MembersInjector implements MembersInjector<SetEnglishLevelFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SetEnglishLevelFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetEnglishLevelFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SetEnglishLevelFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetEnglishLevelFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SetEnglishLevelFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the fragment's field directly, which compiles only because the field is not private
    // and this class shares the fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
