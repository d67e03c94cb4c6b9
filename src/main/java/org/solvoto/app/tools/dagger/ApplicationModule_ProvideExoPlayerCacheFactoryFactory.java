/*
 * Produces the CacheDataSourceFactory that ApplicationModule.provideExoPlayerCacheFactory builds
 * from a Context. get() resolves the Context from contextProvider at call time and then calls the
 * module, so every get() reaches the module method once and this class keeps no copy of the
 * result.
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.tools.exo.CacheDataSourceFactory;

public final class ApplicationModule_ProvideExoPlayerCacheFactoryFactory implements Factory<CacheDataSourceFactory> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideExoPlayerCacheFactoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheDataSourceFactory get() {
    return provideExoPlayerCacheFactory(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideExoPlayerCacheFactoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideExoPlayerCacheFactoryFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this static method directly; a null return still
   * raises NullPointerException.
   */
  public static CacheDataSourceFactory provideExoPlayerCacheFactory(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayerCacheFactory(context));
  }
}
