/*
 * Assembles an AuthClientType from three provided values, an AuthenticationRxService, an
 * AccessTokenClientType and a Gson, and hands them to the static
 * ConnectedModule.provideAuthClient. It therefore depends on whatever supplies the access-token
 * client, such as ConnectedModule_ProvideAccessTokenClientFactory, and that client must be
 * resolvable before an auth client can be built.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.AuthenticationRxService;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.AuthClientType;

public final class ConnectedModule_ProvideAuthClientFactory implements Factory<AuthClientType> {
  private final Provider<AuthenticationRxService> serviceProvider;
  private final Provider<AccessTokenClientType> accessTokenClientProvider;
  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideAuthClientFactory(Provider<AuthenticationRxService> serviceProvider,
      Provider<AccessTokenClientType> accessTokenClientProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.accessTokenClientProvider = accessTokenClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthClientType get() {
    // Providers are called left to right: service, then access-token client, then Gson. Each get()
    // calls all three again.
    return provideAuthClient(serviceProvider.get(), accessTokenClientProvider.get(), gsonProvider.get());
  }

  public static ConnectedModule_ProvideAuthClientFactory create(
      Provider<AuthenticationRxService> serviceProvider,
      Provider<AccessTokenClientType> accessTokenClientProvider, Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideAuthClientFactory(serviceProvider, accessTokenClientProvider, gsonProvider);
  }

  public static AuthClientType provideAuthClient(AuthenticationRxService service,
      AccessTokenClientType accessTokenClient, Gson gson) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead.
    return Preconditions.checkNotNull(ConnectedModule.provideAuthClient(service, accessTokenClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
