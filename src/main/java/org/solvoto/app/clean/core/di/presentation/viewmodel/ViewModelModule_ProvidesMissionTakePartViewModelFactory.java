/*
 * Hands the Dagger graph a MissionTakePartViewModel by calling ViewModelModule with no other
 * dependencies; each get() calls the module again and keeps nothing.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionTakePartViewModel;

public final class ViewModelModule_ProvidesMissionTakePartViewModelFactory implements Factory<MissionTakePartViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidesMissionTakePartViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public MissionTakePartViewModel get() {
    return providesMissionTakePartViewModel(module);
  }

  public static ViewModelModule_ProvidesMissionTakePartViewModelFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvidesMissionTakePartViewModelFactory(module);
  }

  public static MissionTakePartViewModel providesMissionTakePartViewModel(ViewModelModule instance) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesMissionTakePartViewModel());
  }
}
