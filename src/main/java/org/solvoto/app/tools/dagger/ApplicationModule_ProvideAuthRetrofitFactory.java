/*
 * Provider for the auth Retrofit instance. Each get() pulls an OkHttpClient and a Gson from their
 * providers and passes them to ApplicationModule.provideAuthRetrofit. It keeps no instance of its
 * own, so each get() call reaches the module again.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideAuthRetrofitFactory(
      ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry for building the factory; it does the same as the constructor.
   */
  public static ApplicationModule_ProvideAuthRetrofitFactory create(
      ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideAuthRetrofitFactory(
        module, okHttpClientProvider, gsonProvider);
  }

  /** Proxies {@link ApplicationModule#provideAuthRetrofit(OkHttpClient, Gson)}. */
  public static Retrofit provideAuthRetrofit(
      ApplicationModule instance, OkHttpClient okHttpClient, Gson gson) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideAuthRetrofit(okHttpClient, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
