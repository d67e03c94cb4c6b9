/*
 * Supplies GsonConverterFactory. Each get() takes a Gson from its provider and passes it to
 * DataModule.provideGsonConverterFactory, so the converter uses whichever Gson the component
 * binds. No instance is kept here between calls.
 */
package org.solvoto.app.clean.core.di.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class DataModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final DataModule module;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvideGsonConverterFactoryFactory(DataModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static DataModule_ProvideGsonConverterFactoryFactory create(DataModule module,
      Provider<Gson> gsonProvider) {
    return new DataModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(DataModule instance, Gson gson) {
    // If the module method returns null, this throws NullPointerException rather than handing null
    // onward.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
