/*
 * Combines an AccessTokenRxService and a Gson, both taken from providers on each get(), into an
 * AccessTokenClientType through the static ConnectedModule.provideAccessTokenClient. That same
 * type is what ConnectedModule_ProvideAuthClientFactory and the environment factory ask for.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.AccessTokenRxService;
import org.solvoto.app.rx.http.type.AccessTokenClientType;

public final class ConnectedModule_ProvideAccessTokenClientFactory implements Factory<AccessTokenClientType> {
  private final Provider<AccessTokenRxService> serviceProvider;
  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideAccessTokenClientFactory(
      Provider<AccessTokenRxService> serviceProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccessTokenClientType get() {
    // The service is requested before Gson, so a provider that throws stops the call before the
    // module method runs.
    return provideAccessTokenClient(serviceProvider.get(), gsonProvider.get());
  }

  public static ConnectedModule_ProvideAccessTokenClientFactory create(
      Provider<AccessTokenRxService> serviceProvider, Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideAccessTokenClientFactory(serviceProvider, gsonProvider);
  }

  public static AccessTokenClientType provideAccessTokenClient(AccessTokenRxService service,
      Gson gson) {
    return Preconditions.checkNotNull(ConnectedModule.provideAccessTokenClient(service, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
