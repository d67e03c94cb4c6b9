/*
 * Builds a ShareRepositoryContract by passing DataModule a ShareService and a Context. get()
 * resolves the share service first and the context second, per Java's left-to-right argument
 * order, and hands both to the static helper. The helper calls the module and throws
 * NullPointerException on a null result. Because nothing is cached, each get() repeats both
 * lookups.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.share.ShareService;
import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract;

public final class DataModule_ProvidesShareRepositoryContractFactory implements Factory<ShareRepositoryContract> {
  private final DataModule module;

  /**
   * Provider for the share service, queried per call.
   */
  private final Provider<ShareService> shareServiceProvider;

  /**
   * Context passed as the second module argument; fetched anew on each get().
   */
  private final Provider<Context> mAppContextProvider;

  public DataModule_ProvidesShareRepositoryContractFactory(DataModule module,
      Provider<ShareService> shareServiceProvider, Provider<Context> mAppContextProvider) {
    this.module = module;
    this.shareServiceProvider = shareServiceProvider;
    this.mAppContextProvider = mAppContextProvider;
  }

  @Override
  public ShareRepositoryContract get() {
    return providesShareRepositoryContract(module, shareServiceProvider.get(),
        mAppContextProvider.get());
  }

  public static DataModule_ProvidesShareRepositoryContractFactory create(DataModule module,
      Provider<ShareService> shareServiceProvider, Provider<Context> mAppContextProvider) {
    return new DataModule_ProvidesShareRepositoryContractFactory(module, shareServiceProvider,
        mAppContextProvider);
  }

  public static ShareRepositoryContract providesShareRepositoryContract(DataModule instance,
      ShareService shareService, Context mAppContext) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesShareRepositoryContract(shareService,
        mAppContext));
  }
}
