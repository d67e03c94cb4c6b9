/*
 * Produces an OkHttpClient from a NetworkConnectivityManager and an InterceptorToken through
 * NetworkModule.provideConnectedOkHttpClient. get() resolves the connectivity manager first and
 * the token second on every call. The static method rejects a null client. This is one of two
 * OkHttpClient factories in this package, and the other takes only a CsrfToken, so which client a
 * consumer gets depends on the binding that selects the factory.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;

public final class NetworkModule_ProvideConnectedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  /**
   * The InterceptorToken provider; it is resolved on every get() and passed to the module as the
   * token argument.
   */
  private final Provider<InterceptorToken> tokenProvider;

  public NetworkModule_ProvideConnectedOkHttpClientFactory(NetworkModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<InterceptorToken> tokenProvider) {
    this.module = module;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call hands the module freshly resolved dependencies and returns whatever client it
    // builds; nothing is reused by this class.
    return provideConnectedOkHttpClient(module, networkConnectivityManagerProvider.get(),
        tokenProvider.get());
  }

  public static NetworkModule_ProvideConnectedOkHttpClientFactory create(NetworkModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<InterceptorToken> tokenProvider) {
    return new NetworkModule_ProvideConnectedOkHttpClientFactory(module,
        networkConnectivityManagerProvider, tokenProvider);
  }

  public static OkHttpClient provideConnectedOkHttpClient(NetworkModule instance,
      NetworkConnectivityManager networkConnectivityManager, InterceptorToken token) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectedOkHttpClient(networkConnectivityManager,
        token));
  }
}
