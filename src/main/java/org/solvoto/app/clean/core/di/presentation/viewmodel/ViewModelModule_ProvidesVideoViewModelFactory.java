/*
 * Supplies VideoViewModel by delegating, on each get(), to the parameterless
 * ViewModelModule.providesVideoViewModel. It throws NullPointerException if that method returns
 * null.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoViewModel;

public final class ViewModelModule_ProvidesVideoViewModelFactory implements Factory<VideoViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidesVideoViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public VideoViewModel get() {
    // There are no provider fields because the module method takes no arguments; the module
    // instance is the only state.
    return providesVideoViewModel(module);
  }

  public static ViewModelModule_ProvidesVideoViewModelFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvidesVideoViewModelFactory(module);
  }

  public static VideoViewModel providesVideoViewModel(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoViewModel());
  }
}
