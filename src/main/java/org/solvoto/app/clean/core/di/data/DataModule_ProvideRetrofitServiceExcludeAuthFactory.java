/*
 * Builds the Retrofit instance named "exclude auth" by calling the data module's provider method
 * with an OkHttpClient and a Gson converter factory taken from their providers. Each get call asks
 * both providers again and calls the module again. This class keeps no instance of its own.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DataModule_ProvideRetrofitServiceExcludeAuthFactory implements Factory<Retrofit> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> factoryProvider;

  public DataModule_ProvideRetrofitServiceExcludeAuthFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> factoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is queried before the converter factory provider.
    return provideRetrofitServiceExcludeAuth(module, okHttpClientProvider.get(), factoryProvider.get());
  }

  public static DataModule_ProvideRetrofitServiceExcludeAuthFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> factoryProvider) {
    return new DataModule_ProvideRetrofitServiceExcludeAuthFactory(module, okHttpClientProvider, factoryProvider);
  }

  public static Retrofit provideRetrofitServiceExcludeAuth(DataModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory factory) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitServiceExcludeAuth(okHttpClient, factory));
  }
}
