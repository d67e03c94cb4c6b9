/*
 * Supplies a second Retrofit from an OkHttpClient and a plain Gson, passing both to
 * NetworkModule.provideRetrofitWebService. get() resolves the client and then the Gson on every
 * call and goes through the static helper. The helper wraps the module call in
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at once instead of being
 * injected.
 */
package org.solvoto.app.clean.core.di.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitWebServiceFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * This is the Gson itself, not a converter factory; turning it into a converter is left to the
   * module method.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitWebServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitWebService(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitWebServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitWebServiceFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitWebService(NetworkModule instance, OkHttpClient client,
      Gson gson) {
    // Callers that already hold the module, client and Gson can call this directly, without a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWebService(client, gson));
  }
}
