/*
 * Turns a Gson from gsonProvider into a GsonConverterFactory through the module's
 * provideGsonConverterFactory on each get() call; the Retrofit factories in this package take this
 * converter type as an input.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ConnectedModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ConnectedModule module;

  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideGsonConverterFactoryFactory(ConnectedModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The Gson is fetched before the module is called, and fetched again on every call; no result
    // is kept.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static ConnectedModule_ProvideGsonConverterFactoryFactory create(ConnectedModule module,
      Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(ConnectedModule instance,
      Gson gson) {
    // A null from the module becomes a NullPointerException here rather than a null converter.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
