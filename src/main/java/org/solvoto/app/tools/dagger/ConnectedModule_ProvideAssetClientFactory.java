/*
 * Wraps an ApiRxService and a Gson, both supplied by providers on each get(), into an
 * AssetClientType through the static ConnectedModule.provideAssetClient. It takes the same service
 * type as the API client factory, so both clients are built on ApiRxService.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.type.AssetClientType;

public final class ConnectedModule_ProvideAssetClientFactory implements Factory<AssetClientType> {
  private final Provider<ApiRxService> serviceProvider;
  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideAssetClientFactory(Provider<ApiRxService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AssetClientType get() {
    // The service and then Gson are fetched in argument order, and neither is kept between calls.
    return provideAssetClient(serviceProvider.get(), gsonProvider.get());
  }

  public static ConnectedModule_ProvideAssetClientFactory create(Provider<ApiRxService> serviceProvider,
      Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideAssetClientFactory(serviceProvider, gsonProvider);
  }

  public static AssetClientType provideAssetClient(ApiRxService service, Gson gson) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ConnectedModule.provideAssetClient(service, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
