/*
 * Produces a Retrofit instance from an OkHttpClient and a Gson through
 * NetworkModule.provideDisconnectedAuthRetrofit. get() resolves the client first and Gson second,
 * then the static method null-checks what the module builds. The HTTP behaviour of this Retrofit
 * comes entirely from whichever OkHttpClient binding feeds okHttpClientProvider.
 */
package org.solvoto.app.clean.core.di.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDisconnectedAuthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideDisconnectedAuthRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are fetched per call; if either provider throws, no Retrofit is created.
    return provideDisconnectedAuthRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideDisconnectedAuthRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideDisconnectedAuthRetrofitFactory(module, okHttpClientProvider,
        gsonProvider);
  }

  public static Retrofit provideDisconnectedAuthRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    // A null Retrofit from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDisconnectedAuthRetrofit(okHttpClient,
        gson));
  }
}
