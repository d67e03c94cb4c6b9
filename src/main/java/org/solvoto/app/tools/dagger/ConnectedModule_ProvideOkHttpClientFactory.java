/*
 * Builds an OkHttpClient from a NetworkConnectivityManager and an InterceptorToken by calling the
 * module's provideOkHttpClient. The resulting client type is the first input of the three Retrofit
 * factories in this package, so it sits at the start of the HTTP chain that ends in the Rx
 * services. Each get() call fetches both inputs and asks the module again.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;

public final class ConnectedModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ConnectedModule module;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  /**
   * InterceptorToken is also an input of ConnectedModule_ProvideRxPhoenixManagerFactory; whether
   * the two receive one shared instance depends on the providers passed to create.
   */
  private final Provider<InterceptorToken> interceptorTokenProvider;

  public ConnectedModule_ProvideOkHttpClientFactory(ConnectedModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<InterceptorToken> interceptorTokenProvider) {
    this.module = module;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.interceptorTokenProvider = interceptorTokenProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, networkConnectivityManagerProvider.get(),
        interceptorTokenProvider.get());
  }

  public static ConnectedModule_ProvideOkHttpClientFactory create(ConnectedModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<InterceptorToken> interceptorTokenProvider) {
    return new ConnectedModule_ProvideOkHttpClientFactory(module,
        networkConnectivityManagerProvider, interceptorTokenProvider);
  }

  public static OkHttpClient provideOkHttpClient(ConnectedModule instance,
      NetworkConnectivityManager networkConnectivityManager, InterceptorToken interceptorToken) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(networkConnectivityManager,
        interceptorToken));
  }
}
