/*
 * Supplies a Retrofit by taking an OkHttpClient and a GsonConverterFactory from their providers
 * and passing both to provdeLongRetrofit on the held ConnectedModule instance. This class keeps no
 * result of its own, so each get() asks both providers again and calls the module method again;
 * any reuse has to come from the providers or the surrounding scope.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConnectedModule_ProvdeLongRetrofitFactory implements Factory<Retrofit> {
  private final ConnectedModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<GsonConverterFactory> factoryProvider;

  public ConnectedModule_ProvdeLongRetrofitFactory(ConnectedModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> factoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is fetched before the converter
    // factory, and both are fetched before the module method runs.
    return provdeLongRetrofit(module, okHttpClientProvider.get(), factoryProvider.get());
  }

  public static ConnectedModule_ProvdeLongRetrofitFactory create(ConnectedModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> factoryProvider) {
    return new ConnectedModule_ProvdeLongRetrofitFactory(module, okHttpClientProvider, factoryProvider);
  }

  public static Retrofit provdeLongRetrofit(ConnectedModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory factory) {
    return Preconditions.checkNotNull(instance.provdeLongRetrofit(okHttpClient, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
