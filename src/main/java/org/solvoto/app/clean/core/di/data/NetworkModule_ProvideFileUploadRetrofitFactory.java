/*
 * Produces a Retrofit instance from a GsonConverterFactory alone through
 * NetworkModule.provideFileUploadRetrofit. No OkHttpClient is passed in, so any client settings
 * come from inside the module method. get() resolves the converter factory on each call, and the
 * static method null-checks the result.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideFileUploadRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<GsonConverterFactory> factoryProvider;

  public NetworkModule_ProvideFileUploadRetrofitFactory(NetworkModule module,
      Provider<GsonConverterFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    // The converter factory is obtained fresh and handed straight to the module.
    return provideFileUploadRetrofit(module, factoryProvider.get());
  }

  public static NetworkModule_ProvideFileUploadRetrofitFactory create(NetworkModule module,
      Provider<GsonConverterFactory> factoryProvider) {
    return new NetworkModule_ProvideFileUploadRetrofitFactory(module, factoryProvider);
  }

  public static Retrofit provideFileUploadRetrofit(NetworkModule instance,
      GsonConverterFactory factory) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadRetrofit(factory));
  }
}
