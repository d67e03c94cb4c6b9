/*
 * Sets the viewModelFactory field of a SkillsAndChallengesBottomSheetDialogFragment. The Provider
 * given to create or the constructor is kept, and each injectMembers call reads it once and hands
 * the value to the static injectViewModelFactory, which writes the field.
 */
package org.solvoto.app.clean.presentation.feature.createpost;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SkillsAndChallengesBottomSheetDialogFragment_MembersInjector implements MembersInjector<SkillsAndChallengesBottomSheetDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SkillsAndChallengesBottomSheetDialogFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SkillsAndChallengesBottomSheetDialogFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SkillsAndChallengesBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SkillsAndChallengesBottomSheetDialogFragment instance) {
    // A fresh get() on every injection means a re-created dialog fragment receives whatever the
    // binding yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SkillsAndChallengesBottomSheetDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
