/*
 * Supplies SearchClientType through DataModule.provideStatsClient. Each get() hands it an
 * ApiRxService from the provider, and no instance is kept between calls. The static method lets a
 * caller that already holds an ApiRxService build the client directly.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.type.SearchClientType;

public final class DataModule_ProvideStatsClientFactory implements Factory<SearchClientType> {
  private final DataModule module;

  private final Provider<ApiRxService> serviceProvider;

  public DataModule_ProvideStatsClientFactory(DataModule module,
      Provider<ApiRxService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchClientType get() {
    return provideStatsClient(module, serviceProvider.get());
  }

  public static DataModule_ProvideStatsClientFactory create(DataModule module,
      Provider<ApiRxService> serviceProvider) {
    return new DataModule_ProvideStatsClientFactory(module, serviceProvider);
  }

  public static SearchClientType provideStatsClient(DataModule instance, ApiRxService service) {
    // A null from provideStatsClient is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsClient(service));
  }
}
