/*
 * Produces the WalletRemoteSource binding by passing a WalletService to DataModule's
 * providesPaymentRemoteSource. get() resolves the service at call time and forwards it through the
 * static helper, which rejects a null result. The method names say payment while the types are
 * wallet types, so search by type when tracing this binding.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.data.repository.WalletRemoteSource;
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.WalletService;

public final class DataModule_ProvidesPaymentRemoteSourceFactory implements Factory<WalletRemoteSource> {
  private final DataModule module;

  /**
   * Queried on each get(); no service is kept.
   */
  private final Provider<WalletService> walletServiceProvider;

  public DataModule_ProvidesPaymentRemoteSourceFactory(DataModule module,
      Provider<WalletService> walletServiceProvider) {
    this.module = module;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public WalletRemoteSource get() {
    // One provider lookup and one module call per invocation.
    return providesPaymentRemoteSource(module, walletServiceProvider.get());
  }

  public static DataModule_ProvidesPaymentRemoteSourceFactory create(DataModule module,
      Provider<WalletService> walletServiceProvider) {
    return new DataModule_ProvidesPaymentRemoteSourceFactory(module, walletServiceProvider);
  }

  public static WalletRemoteSource providesPaymentRemoteSource(DataModule instance,
      WalletService walletService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentRemoteSource(walletService));
  }
}
