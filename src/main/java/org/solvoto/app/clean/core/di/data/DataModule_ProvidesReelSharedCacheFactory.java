/*
 * Hands out a ReelSharedCache from DataModule's no-argument method. The static helper calls the
 * module and fails on a null result.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.data.source.local.shared.feature.reel.ReelSharedCache;

public final class DataModule_ProvidesReelSharedCacheFactory implements Factory<ReelSharedCache> {
  /**
   * Sole state; each get() reaches the module again.
   */
  private final DataModule module;

  public DataModule_ProvidesReelSharedCacheFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ReelSharedCache get() {
    return providesReelSharedCache(module);
  }

  public static DataModule_ProvidesReelSharedCacheFactory create(DataModule module) {
    return new DataModule_ProvidesReelSharedCacheFactory(module);
  }

  public static ReelSharedCache providesReelSharedCache(DataModule instance) {
    // A null cache becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesReelSharedCache());
  }
}
