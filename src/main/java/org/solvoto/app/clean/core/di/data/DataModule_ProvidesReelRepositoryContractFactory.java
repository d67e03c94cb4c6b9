/*
 * Supplies a ReelRepositoryContract built by DataModule from a ReelSharedCache. get() resolves the
 * cache through its provider when called, then the static helper makes the module call and
 * enforces a non-null result. Whether repeated calls see the same cache depends on the provider
 * given to the constructor, since this factory keeps none.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.local.shared.feature.reel.ReelSharedCache;
import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract;

public final class DataModule_ProvidesReelRepositoryContractFactory implements Factory<ReelRepositoryContract> {
  private final DataModule module;

  /**
   * Queried once per get(); no cache reference is retained here.
   */
  private final Provider<ReelSharedCache> reelSharedCacheProvider;

  public DataModule_ProvidesReelRepositoryContractFactory(DataModule module,
      Provider<ReelSharedCache> reelSharedCacheProvider) {
    this.module = module;
    this.reelSharedCacheProvider = reelSharedCacheProvider;
  }

  @Override
  public ReelRepositoryContract get() {
    // Cache lookup happens before the module call.
    return providesReelRepositoryContract(module, reelSharedCacheProvider.get());
  }

  public static DataModule_ProvidesReelRepositoryContractFactory create(DataModule module,
      Provider<ReelSharedCache> reelSharedCacheProvider) {
    return new DataModule_ProvidesReelRepositoryContractFactory(module, reelSharedCacheProvider);
  }

  public static ReelRepositoryContract providesReelRepositoryContract(DataModule instance,
      ReelSharedCache reelSharedCache) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesReelRepositoryContract(reelSharedCache));
  }
}
