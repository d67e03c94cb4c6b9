/*
 * Assembles a Retrofit instance from an OkHttpClient and a GsonConverterFactory via
 * ConnectedModule's instance method. The module is fixed at construction. The client and converter
 * factory are fetched from providers each time get() runs, and the result is null-checked before
 * it is returned.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConnectedModule_ProvideWebRetrofitFactory implements Factory<Retrofit> {
  private final ConnectedModule module;

  /**
   * Which OkHttpClient binding this provider supplies is determined by whoever calls create().
   * This class simply forwards it.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> factoryProvider;

  public ConnectedModule_ProvideWebRetrofitFactory(
      ConnectedModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideWebRetrofit(module, clientProvider.get(), factoryProvider.get());
  }

  public static ConnectedModule_ProvideWebRetrofitFactory create(
      ConnectedModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    return new ConnectedModule_ProvideWebRetrofitFactory(module, clientProvider, factoryProvider);
  }

  public static Retrofit provideWebRetrofit(
      ConnectedModule instance, OkHttpClient client, GsonConverterFactory factory) {
    // A null Retrofit from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebRetrofit(client, factory));
  }
}
