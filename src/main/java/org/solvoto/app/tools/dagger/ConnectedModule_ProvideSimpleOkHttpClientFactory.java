/*
 * Produces an OkHttpClient from a NetworkConnectivityManager by delegating to an instance method
 * on ConnectedModule. The module instance is fixed at construction. The connectivity manager is
 * pulled from its provider on each get(). The static helper applies a non-null check to whatever
 * the module returns.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.solvoto.app.tools.http.NetworkConnectivityManager;

public final class ConnectedModule_ProvideSimpleOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ConnectedModule module;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public ConnectedModule_ProvideSimpleOkHttpClientFactory(
      ConnectedModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    this.module = module;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new connectivity manager lookup and module call happen on every get(). This class keeps no
    // cached client.
    return provideSimpleOkHttpClient(module, networkConnectivityManagerProvider.get());
  }

  public static ConnectedModule_ProvideSimpleOkHttpClientFactory create(
      ConnectedModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new ConnectedModule_ProvideSimpleOkHttpClientFactory(
        module, networkConnectivityManagerProvider);
  }

  public static OkHttpClient provideSimpleOkHttpClient(
      ConnectedModule instance, NetworkConnectivityManager networkConnectivityManager) {
    // Throws a NullPointerException if the module yields null instead of returning it to injection
    // sites.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSimpleOkHttpClient(networkConnectivityManager));
  }
}
