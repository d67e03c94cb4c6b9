/*
 * Supplies ApiClientType. Each get() takes an ApiRxService from its provider and hands it to
 * DataModule.provideApiClient. No result is kept, so reusing one instance depends on how the
 * component wraps this factory or on the module method.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.type.ApiClientType;

public final class DataModule_ProvideApiClientFactory implements Factory<ApiClientType> {
  private final DataModule module;

  private final Provider<ApiRxService> serviceProvider;

  public DataModule_ProvideApiClientFactory(DataModule module,
      Provider<ApiRxService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiClientType get() {
    return provideApiClient(module, serviceProvider.get());
  }

  public static DataModule_ProvideApiClientFactory create(DataModule module,
      Provider<ApiRxService> serviceProvider) {
    return new DataModule_ProvideApiClientFactory(module, serviceProvider);
  }

  public static ApiClientType provideApiClient(DataModule instance, ApiRxService service) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null client never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(service));
  }
}
