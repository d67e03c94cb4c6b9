/*
 * Supplies ApiRxService through DataModule.provideInfluencerService, giving it a Retrofit from the
 * provider on each get(). ApiRxService is the type the ProvideApiClient and ProvideStatsClient
 * factories take from their own providers.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.ApiRxService;

import retrofit2.Retrofit;

public final class DataModule_ProvideInfluencerServiceFactory implements Factory<ApiRxService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideInfluencerServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiRxService get() {
    return provideInfluencerService(module, retrofitProvider.get());
  }

  public static DataModule_ProvideInfluencerServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideInfluencerServiceFactory(module, retrofitProvider);
  }

  public static ApiRxService provideInfluencerService(DataModule instance, Retrofit retrofit) {
    // A null from the module method triggers NullPointerException here, before any client is built
    // on it.
    return Preconditions.checkNotNullFromProvides(instance.provideInfluencerService(retrofit));
  }
}
