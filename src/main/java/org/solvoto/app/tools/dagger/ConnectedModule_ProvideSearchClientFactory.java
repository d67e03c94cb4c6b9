/*
 * Supplies the search client to the dependency graph by pulling an ApiRxService and a Gson from
 * their providers and passing both to ConnectedModule.provideSearchClient. The static
 * provideSearchClient lets callers that already hold both dependencies build the client without
 * providers.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.type.SearchClientType;

/**
 * No module instance is kept, because the module method it calls is static.
 */
public final class ConnectedModule_ProvideSearchClientFactory implements Factory<SearchClientType> {
  private final Provider<ApiRxService> apiRxServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideSearchClientFactory(Provider<ApiRxService> apiRxServiceProvider,
      Provider<Gson> gsonProvider) {
    this.apiRxServiceProvider = apiRxServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchClientType get() {
    // Both providers are asked again on every call, then the result goes through the same null
    // check as the static path.
    return provideSearchClient(apiRxServiceProvider.get(), gsonProvider.get());
  }

  public static ConnectedModule_ProvideSearchClientFactory create(Provider<ApiRxService> apiRxServiceProvider,
      Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideSearchClientFactory(apiRxServiceProvider, gsonProvider);
  }

  public static SearchClientType provideSearchClient(ApiRxService apiRxService, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no caller ever receives a null client.
    return Preconditions.checkNotNullFromProvides(ConnectedModule.provideSearchClient(apiRxService,
        gson));
  }
}
