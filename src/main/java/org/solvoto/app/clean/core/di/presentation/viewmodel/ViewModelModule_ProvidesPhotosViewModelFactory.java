/*
 * Supplies PhotosViewModel instances to the dependency graph by passing each get call on to the
 * module's no-argument providesPhotosViewModel method.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.PhotosViewModel;

public final class ViewModelModule_ProvidesPhotosViewModelFactory implements Factory<PhotosViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidesPhotosViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public PhotosViewModel get() {
    return providesPhotosViewModel(module);
  }

  public static ViewModelModule_ProvidesPhotosViewModelFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvidesPhotosViewModelFactory(module);
  }

  /**
   * Callers that hold a module can use this static path directly. checkNotNullFromProvides throws
   * NullPointerException rather than handing a null view model onward.
   */
  public static PhotosViewModel providesPhotosViewModel(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPhotosViewModel());
  }
}
