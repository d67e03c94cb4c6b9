/*
 * Builds a Retrofit from an OkHttpClient and a GsonConverterFactory through the module's
 * provideRxService. ConnectedModule_ProvideRetrofitFactory and
 * ConnectedModule_ProvideLocationServiceFactory produce the same type from the same two inputs.
 * Each get() call fetches both inputs and asks the module again.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConnectedModule_ProvideRxServiceFactory implements Factory<Retrofit> {
  private final ConnectedModule module;

  /**
   * Matches the type that ConnectedModule_ProvideOkHttpClientFactory supplies.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Matches the type that ConnectedModule_ProvideGsonConverterFactoryFactory supplies.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ConnectedModule_ProvideRxServiceFactory(ConnectedModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideRxService(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ConnectedModule_ProvideRxServiceFactory create(ConnectedModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ConnectedModule_ProvideRxServiceFactory(module, okHttpClientProvider,
        gsonConverterFactoryProvider);
  }

  public static Retrofit provideRxService(ConnectedModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRxService(okHttpClient,
        gsonConverterFactory));
  }
}
