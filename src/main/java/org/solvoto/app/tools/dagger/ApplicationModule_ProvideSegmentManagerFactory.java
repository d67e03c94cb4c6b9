/*
 * Returns the SegmentManager made by ApplicationModule.provideSegmentManager, which takes no
 * arguments, so get() is a plain delegation plus a null check.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class ApplicationModule_ProvideSegmentManagerFactory implements Factory<SegmentManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSegmentManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SegmentManager get() {
    return provideSegmentManager(module);
  }

  public static ApplicationModule_ProvideSegmentManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSegmentManagerFactory(module);
  }

  public static SegmentManager provideSegmentManager(ApplicationModule instance) {
    // NullPointerException is thrown here instead of passing a null manager on.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentManager());
  }
}
