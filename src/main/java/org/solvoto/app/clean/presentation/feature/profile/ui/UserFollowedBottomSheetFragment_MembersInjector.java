/*
 * Sets the viewModelFactory field of a UserFollowedBottomSheetFragment. The Provider passed to
 * create is kept, and each injectMembers call reads it once and assigns the result through the
 * static injectViewModelFactory. A fragment re-created by the system is injected anew with a fresh
 * get().
 */
package org.solvoto.app.clean.presentation.feature.profile.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class UserFollowedBottomSheetFragment_MembersInjector implements MembersInjector<UserFollowedBottomSheetFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UserFollowedBottomSheetFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserFollowedBottomSheetFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UserFollowedBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserFollowedBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserFollowedBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
