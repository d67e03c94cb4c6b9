/*
 * Supplies UserViewModel by calling ViewModelModule.providesUserViewModel, which takes no
 * dependencies, on every get(). If that method returns null, it fails with NullPointerException.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserViewModel;

public final class ViewModelModule_ProvidesUserViewModelFactory implements Factory<UserViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidesUserViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public UserViewModel get() {
    // Nothing is cached, so each call reaches the module method again. Any sharing of the instance
    // is decided there or by scoping.
    return providesUserViewModel(module);
  }

  public static ViewModelModule_ProvidesUserViewModelFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvidesUserViewModelFactory(module);
  }

  public static UserViewModel providesUserViewModel(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserViewModel());
  }
}
