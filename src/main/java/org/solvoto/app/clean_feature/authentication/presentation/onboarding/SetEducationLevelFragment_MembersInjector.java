/*
 * Gives a SetEducationLevelFragment its view-model factory for Dagger. The injector keeps one
 * provider, and each injectMembers call pulls a factory from it and assigns it to the fragment's
 * field.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SetEducationLevelFragment_MembersInjector implements MembersInjector<SetEducationLevelFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SetEducationLevelFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetEducationLevelFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SetEducationLevelFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetEducationLevelFragment instance) {
    // The provider is queried here rather than in the constructor, so nothing is obtained until a
    // fragment is actually injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SetEducationLevelFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
