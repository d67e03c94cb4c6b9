/*
 * Supplies VideosViewModel by calling ViewModelModule.providesVideosViewModel with no arguments
 * each time get() runs. checkNotNullFromProvides rejects a null result.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.VideosViewModel;

public final class ViewModelModule_ProvidesVideosViewModelFactory implements Factory<VideosViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidesVideosViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public VideosViewModel get() {
    return providesVideosViewModel(module);
  }

  public static ViewModelModule_ProvidesVideosViewModelFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvidesVideosViewModelFactory(module);
  }

  public static VideosViewModel providesVideosViewModel(ViewModelModule instance) {
    // Static form of the same call, usable with only a module instance. A null from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVideosViewModel());
  }
}
