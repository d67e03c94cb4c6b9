/*
 * Builds a Retrofit from an OkHttpClient and a GsonConverterFactory through the module's
 * provideRetrofit. The same two input types feed ConnectedModule_ProvideRxServiceFactory and
 * ConnectedModule_ProvideLocationServiceFactory, which differ only in the module method they call.
 * The Rx service factories in this package take a Provider<Retrofit> and can be given this
 * factory.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConnectedModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ConnectedModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ConnectedModule_ProvideRetrofitFactory(ConnectedModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both inputs are fetched on every call, the client first, and the module is asked again each
    // time.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ConnectedModule_ProvideRetrofitFactory create(ConnectedModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ConnectedModule_ProvideRetrofitFactory(module, okHttpClientProvider,
        gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(ConnectedModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient,
        gsonConverterFactory));
  }
}
