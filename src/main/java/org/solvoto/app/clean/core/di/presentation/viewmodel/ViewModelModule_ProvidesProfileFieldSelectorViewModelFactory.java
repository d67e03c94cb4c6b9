/*
 * Supplies ProfileFieldSelectorViewModel instances by passing every get call on to the module's
 * providesProfileFieldSelectorViewModel method, which takes no dependencies.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorViewModel;

public final class ViewModelModule_ProvidesProfileFieldSelectorViewModelFactory implements Factory<ProfileFieldSelectorViewModel> {
  /**
   * get dereferences this field on each call, so it must be non-null before the first request.
   */
  private final ViewModelModule module;

  public ViewModelModule_ProvidesProfileFieldSelectorViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public ProfileFieldSelectorViewModel get() {
    return providesProfileFieldSelectorViewModel(module);
  }

  public static ViewModelModule_ProvidesProfileFieldSelectorViewModelFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvidesProfileFieldSelectorViewModelFactory(module);
  }

  /**
   * A null return from the module is rejected with NullPointerException, so injection sites never
   * receive a null view model.
   */
  public static ProfileFieldSelectorViewModel providesProfileFieldSelectorViewModel(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileFieldSelectorViewModel());
  }
}
