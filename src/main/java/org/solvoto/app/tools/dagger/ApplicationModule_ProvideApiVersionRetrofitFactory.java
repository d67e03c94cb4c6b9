/*
 * Dagger factory that supplies the web-URL Retrofit. Each get() reads an OkHttpClient and a Gson
 * from their providers and passes both to ApplicationModule.provideApiVersionRetrofit. A null
 * return from the module is rejected by checkNotNullFromProvides.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiVersionRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideApiVersionRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on each call, and nothing is cached in this class.
    return provideApiVersionRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideApiVersionRetrofitFactory create(
      ApplicationModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideApiVersionRetrofitFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Static entry point that takes the dependencies directly; it wraps the module method with the
   * non-null check.
   */
  public static Retrofit provideApiVersionRetrofit(ApplicationModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiVersionRetrofit(okHttpClient, gson));
  }
}
