/*
 * Supplies ProfileFieldSelectorFragment with its ViewModelFactory: each injectMembers call takes
 * one factory from the provider and hands it to the static injectViewModelFactory, which sets the
 * fragment's viewModelFactory field.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.field_selector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class ProfileFieldSelectorFragment_MembersInjector implements MembersInjector<ProfileFieldSelectorFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProfileFieldSelectorFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static factory equivalent to the constructor that returns the instance typed as a
   * MembersInjector.
   */
  public static MembersInjector<ProfileFieldSelectorFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProfileFieldSelectorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFieldSelectorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileFieldSelectorFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain field assignment with no null check, so a null factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
