/*
 * Supplies a MyExperienceFragment with its ViewModelFactory under Dagger's MembersInjector
 * interface. The Provider captured at construction is read once per injectMembers call, and the
 * result is assigned straight to the fragment's field.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class MyExperienceFragment_MembersInjector implements MembersInjector<MyExperienceFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyExperienceFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyExperienceFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyExperienceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyExperienceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory obtained elsewhere can be injected without building an injector; it only
   * assigns and does no validation.
   */
  public static void injectViewModelFactory(MyExperienceFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
