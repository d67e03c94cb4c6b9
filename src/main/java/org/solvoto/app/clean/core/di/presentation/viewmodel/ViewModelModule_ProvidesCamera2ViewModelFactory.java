/*
 * Supplies CameraViewModel by passing the SegmentManager from its provider to the module's
 * providesCamera2ViewModel method. get() resolves the manager on every call and returns whatever
 * the module builds, after a null check that turns a null result into an exception.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.feature.camera.CameraViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class ViewModelModule_ProvidesCamera2ViewModelFactory implements Factory<CameraViewModel> {
  private final ViewModelModule module;

  private final Provider<SegmentManager> segmentManagerProvider;

  public ViewModelModule_ProvidesCamera2ViewModelFactory(ViewModelModule module,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public CameraViewModel get() {
    // Nothing is cached here, so two get() calls make two module calls, and any single-instance
    // behaviour has to come from a scope outside this class.
    return providesCamera2ViewModel(module, segmentManagerProvider.get());
  }

  public static ViewModelModule_ProvidesCamera2ViewModelFactory create(ViewModelModule module,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesCamera2ViewModelFactory(module, segmentManagerProvider);
  }

  public static CameraViewModel providesCamera2ViewModel(ViewModelModule instance,
      SegmentManager segmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCamera2ViewModel(segmentManager));
  }
}
