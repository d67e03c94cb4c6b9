/*
 * Creates a PunoService from a Retrofit instance through DataModule. The Retrofit instance is
 * resolved per get() call and passed to the static helper, which invokes the module and rejects
 * null.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.puno.PunoService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesPunoServiceFactory implements Factory<PunoService> {
  private final DataModule module;

  /**
   * Fetched lazily; nothing is resolved at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesPunoServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PunoService get() {
    // Each call builds through the module again.
    return providesPunoService(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesPunoServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesPunoServiceFactory(module, retrofitProvider);
  }

  public static PunoService providesPunoService(DataModule instance, Retrofit retrofit) {
    // A null service from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPunoService(retrofit));
  }
}
