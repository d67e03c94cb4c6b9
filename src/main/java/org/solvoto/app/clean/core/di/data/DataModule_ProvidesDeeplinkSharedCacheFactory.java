/*
 * Supplies a DeeplinkCache straight from DataModule.providesDeeplinkSharedCache. It has no
 * dependencies and needs only the module, and each get call invokes that method again.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.data.source.local.shared.feature.deeplink.DeeplinkCache;

public final class DataModule_ProvidesDeeplinkSharedCacheFactory implements Factory<DeeplinkCache> {
  private final DataModule module;

  public DataModule_ProvidesDeeplinkSharedCacheFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkCache get() {
    // A null return throws a NullPointerException here rather than reaching any consumer of the
    // cache.
    return Preconditions.checkNotNullFromProvides(module.providesDeeplinkSharedCache());
  }

  public static DataModule_ProvidesDeeplinkSharedCacheFactory create(DataModule module) {
    return new DataModule_ProvidesDeeplinkSharedCacheFactory(module);
  }

  /** Proxies {@link DataModule#providesDeeplinkSharedCache()}. */
  public static DeeplinkCache providesDeeplinkSharedCache(DataModule instance) {
    // This is the static form of get and takes the module explicitly.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkSharedCache());
  }
}
