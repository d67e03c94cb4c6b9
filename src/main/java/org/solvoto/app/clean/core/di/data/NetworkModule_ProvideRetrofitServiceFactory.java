/*
 * Supplies the Retrofit instance by taking an OkHttpClient and a GsonConverterFactory from their
 * providers and passing both to NetworkModule.provideRetrofitService. Each get() resolves the
 * client first and then the converter factory, since Java evaluates arguments left to right, and
 * then hands off to the static provideRetrofitService. That static method throws a
 * NullPointerException through Preconditions.checkNotNullFromProvides if the module returns null.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitServiceFactory implements Factory<Retrofit> {
  /**
   * NetworkModule.provideRetrofitService does the actual building; the constructor stores the
   * module without checking it for null.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> factoryProvider;

  public NetworkModule_ProvideRetrofitServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> factoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: every call resolves both providers again and calls the module method
    // again.
    return provideRetrofitService(module, okHttpClientProvider.get(), factoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> factoryProvider) {
    return new NetworkModule_ProvideRetrofitServiceFactory(module, okHttpClientProvider,
        factoryProvider);
  }

  public static Retrofit provideRetrofitService(NetworkModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(okHttpClient,
        factory));
  }
}
