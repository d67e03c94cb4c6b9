/*
 * Returns a Retrofit built by ConnectedModule.provideFileUploadService from an OkHttpClient and a
 * GsonConverterFactory. Both are taken from providers when get() runs, the client before the
 * converter factory. The module method receives a converter factory rather than a Gson, so this
 * path relies on a GsonConverterFactory binding instead of a Gson one.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConnectedModule_ProvideFileUploadServiceFactory implements Factory<Retrofit> {
  private final ConnectedModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ConnectedModule_ProvideFileUploadServiceFactory(ConnectedModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideFileUploadService(module, okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get());
  }

  public static ConnectedModule_ProvideFileUploadServiceFactory create(ConnectedModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ConnectedModule_ProvideFileUploadServiceFactory(module, okHttpClientProvider,
        gsonConverterFactoryProvider);
  }

  /**
   * Static path for inputs already resolved; a null Retrofit still raises NullPointerException.
   */
  public static Retrofit provideFileUploadService(ConnectedModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadService(okHttpClient,
        gsonConverterFactory));
  }
}
