/*
 * Builds a second Retrofit binding through ApplicationModule.provideRxRetrofit. It takes the same
 * OkHttpClient and Gson inputs as the provideRetrofit factory but calls a different module method.
 * Both implement Factory<Retrofit>, so the type alone does not tell the two bindings apart. The
 * client is resolved before the Gson.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRxRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideRxRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRxRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideRxRetrofitFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideRxRetrofitFactory(module, okHttpClientProvider,
        gsonProvider);
  }

  public static Retrofit provideRxRetrofit(ApplicationModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRxRetrofit(okHttpClient, gson));
  }
}
