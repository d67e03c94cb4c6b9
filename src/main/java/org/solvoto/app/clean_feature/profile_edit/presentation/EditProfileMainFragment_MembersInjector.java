/*
 * Supplies EditProfileMainFragment with its ViewModelFactory: injectMembers takes a factory from
 * the provider on each call and writes it into the fragment's viewModelFactory field through the
 * static injectViewModelFactory.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class EditProfileMainFragment_MembersInjector implements MembersInjector<EditProfileMainFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditProfileMainFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditProfileMainFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditProfileMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditProfileMainFragment instance) {
    // Calls provider.get() once per injection; whether this yields a shared or a fresh factory
    // depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditProfileMainFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
