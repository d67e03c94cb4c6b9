/*
 * Produces an OkHttpClient that depends on a NetworkConnectivityManager and a CsrfToken, using an
 * instance method on ConnectedModule. The module is captured at construction, and both
 * dependencies come from providers read on each get(). The static helper makes the module call and
 * rejects a null client. Unlike the simple client factory, this one also threads the CSRF token
 * through.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.retrofit.CsrfToken;

public final class ConnectedModule_ProvideWebOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ConnectedModule module;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  /**
   * Resolved per get(), so the CsrfToken instance seen by the client is whatever this provider
   * returns at that moment.
   */
  private final Provider<CsrfToken> tokenProvider;

  public ConnectedModule_ProvideWebOkHttpClientFactory(
      ConnectedModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<CsrfToken> tokenProvider) {
    this.module = module;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public OkHttpClient get() {
    // The connectivity manager is resolved before the token, matching the helper's parameter
    // order.
    return provideWebOkHttpClient(
        module, networkConnectivityManagerProvider.get(), tokenProvider.get());
  }

  public static ConnectedModule_ProvideWebOkHttpClientFactory create(
      ConnectedModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<CsrfToken> tokenProvider) {
    return new ConnectedModule_ProvideWebOkHttpClientFactory(
        module, networkConnectivityManagerProvider, tokenProvider);
  }

  public static OkHttpClient provideWebOkHttpClient(
      ConnectedModule instance,
      NetworkConnectivityManager networkConnectivityManager,
      CsrfToken token) {
    // Throws a NullPointerException if the module's provideWebOkHttpClient returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWebOkHttpClient(networkConnectivityManager, token));
  }
}
