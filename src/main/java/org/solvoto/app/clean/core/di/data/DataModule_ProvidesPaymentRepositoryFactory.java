/*
 * Builds the WalletRepository binding by giving DataModule a WalletRemoteSource and a Context.
 * get() resolves the remote source first and the context second, following Java's left-to-right
 * argument order, then the static helper calls providesPaymentRepository and refuses null. The
 * remote source's own factory is also backed by DataModule, through providesPaymentRemoteSource.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.data.repository.WalletRemoteSource;
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository;

public final class DataModule_ProvidesPaymentRepositoryFactory implements Factory<WalletRepository> {
  private final DataModule module;

  /**
   * Resolved lazily each time get() runs.
   */
  private final Provider<WalletRemoteSource> remoteSourceProvider;

  /**
   * Context passed to the module alongside the remote source; fetched anew per call.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesPaymentRepositoryFactory(DataModule module,
      Provider<WalletRemoteSource> remoteSourceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletRepository get() {
    return providesPaymentRepository(module, remoteSourceProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvidesPaymentRepositoryFactory create(DataModule module,
      Provider<WalletRemoteSource> remoteSourceProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvidesPaymentRepositoryFactory(module, remoteSourceProvider,
        contextProvider);
  }

  public static WalletRepository providesPaymentRepository(DataModule instance,
      WalletRemoteSource remoteSource, Context context) {
    // A null repository from the module stops injection with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentRepository(remoteSource,
        context));
  }
}
