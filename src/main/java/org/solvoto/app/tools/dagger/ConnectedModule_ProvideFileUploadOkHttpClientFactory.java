/*
 * Produces an OkHttpClient through ConnectedModule.provideFileUploadOkHttpClient, which takes a
 * NetworkConnectivityManager. The manager is fetched from its provider inside get(), so
 * constructing the factory resolves nothing, and the module method runs again on each get().
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.solvoto.app.tools.http.NetworkConnectivityManager;

public final class ConnectedModule_ProvideFileUploadOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ConnectedModule module;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public ConnectedModule_ProvideFileUploadOkHttpClientFactory(ConnectedModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    this.module = module;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideFileUploadOkHttpClient(module, networkConnectivityManagerProvider.get());
  }

  public static ConnectedModule_ProvideFileUploadOkHttpClientFactory create(ConnectedModule module,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new ConnectedModule_ProvideFileUploadOkHttpClientFactory(module,
        networkConnectivityManagerProvider);
  }

  /**
   * Direct entry when the manager is already at hand; the returned client is still null-checked.
   */
  public static OkHttpClient provideFileUploadOkHttpClient(ConnectedModule instance,
      NetworkConnectivityManager networkConnectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadOkHttpClient(networkConnectivityManager));
  }
}
