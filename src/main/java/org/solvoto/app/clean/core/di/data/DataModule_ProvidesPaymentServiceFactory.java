/*
 * Creates the WalletService binding through DataModule's providesPaymentService, using a Retrofit
 * instance resolved on each get(). The static helper performs the module call and turns a null
 * result into NullPointerException.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.data.source.remote.service.WalletService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesPaymentServiceFactory implements Factory<WalletService> {
  private final DataModule module;

  /**
   * The Retrofit instance is not fetched until get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesPaymentServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletService get() {
    // No caching: every call reaches the provider and the module again.
    return providesPaymentService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesPaymentServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesPaymentServiceFactory(module, retrofitProvider);
  }

  public static WalletService providesPaymentService(DataModule instance, Retrofit retrofit) {
    // A null service is rejected rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentService(retrofit));
  }
}
