/*
 * Produces an ApiClientType by asking its providers for an ApiRxService and a Gson and passing
 * both to the static ConnectedModule.provideApiClient. ConnectedModule_ProvideApiRxServiceFactory
 * produces that ApiRxService from Retrofit, and the asset client factory consumes the same type.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.type.ApiClientType;

public final class ConnectedModule_ProvideApiClientFactory implements Factory<ApiClientType> {
  private final Provider<ApiRxService> serviceProvider;
  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideApiClientFactory(Provider<ApiRxService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiClientType get() {
    return provideApiClient(serviceProvider.get(), gsonProvider.get());
  }

  public static ConnectedModule_ProvideApiClientFactory create(Provider<ApiRxService> serviceProvider,
      Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideApiClientFactory(serviceProvider, gsonProvider);
  }

  public static ApiClientType provideApiClient(ApiRxService service, Gson gson) {
    // A null from the module method becomes a NullPointerException with this message, so consumers
    // of ApiClientType can rely on a non-null value.
    return Preconditions.checkNotNull(ConnectedModule.provideApiClient(service, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
