/*
 * Supplies a DeeplinkRepositoryContract by passing the DeeplinkCache from its provider to
 * DataModule.providesDeeplinkRepositoryContract. The cache is fetched on each get call. If that
 * provider returns one shared cache, every repository built here works over the same cache object.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.local.shared.feature.deeplink.DeeplinkCache;
import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract;

public final class DataModule_ProvidesDeeplinkRepositoryContractFactory implements Factory<DeeplinkRepositoryContract> {
  private final DataModule module;

  private final Provider<DeeplinkCache> deeplinkCacheProvider;

  public DataModule_ProvidesDeeplinkRepositoryContractFactory(
      DataModule module, Provider<DeeplinkCache> deeplinkCacheProvider) {
    this.module = module;
    this.deeplinkCacheProvider = deeplinkCacheProvider;
  }

  @Override
  public DeeplinkRepositoryContract get() {
    // The cache provider is called only now, and a null repository from the module triggers a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesDeeplinkRepositoryContract(deeplinkCacheProvider.get()));
  }

  public static DataModule_ProvidesDeeplinkRepositoryContractFactory create(
      DataModule module, Provider<DeeplinkCache> deeplinkCacheProvider) {
    return new DataModule_ProvidesDeeplinkRepositoryContractFactory(
        module, deeplinkCacheProvider);
  }

  /** Proxies {@link DataModule#providesDeeplinkRepositoryContract(DeeplinkCache)}. */
  public static DeeplinkRepositoryContract providesDeeplinkRepositoryContract(
      DataModule instance, DeeplinkCache deeplinkCache) {
    // This has the same check, for a caller that already holds the DeeplinkCache.
    return Preconditions.checkNotNullFromProvides(
        instance.providesDeeplinkRepositoryContract(deeplinkCache));
  }
}
