/*
 * Supplies ExperienceService. Each get() resolves a Retrofit from its provider and passes it to
 * DataModule.provideExperienceService, and nothing is cached here. The static
 * provideExperienceService lets a caller that already holds a Retrofit skip the provider.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.createpost.ExperienceService;

import retrofit2.Retrofit;

public final class DataModule_ProvideExperienceServiceFactory implements Factory<ExperienceService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideExperienceServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExperienceService get() {
    // The Retrofit is resolved before the module method is entered, so a failure while building
    // Retrofit surfaces here rather than inside the module.
    return provideExperienceService(module, retrofitProvider.get());
  }

  public static DataModule_ProvideExperienceServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideExperienceServiceFactory(module, retrofitProvider);
  }

  public static ExperienceService provideExperienceService(DataModule instance, Retrofit retrofit) {
    // A null from the module method ends in NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideExperienceService(retrofit));
  }
}
