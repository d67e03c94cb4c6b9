/*
 * Supplies an ExperienceApiContract that DataModule builds from an ExperienceService. It produces
 * the same type the experience repository factory in this package asks its provider for. The
 * service is resolved inside get, not at construction.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.createpost.ExperienceApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.createpost.ExperienceService;

public final class DataModule_ProvidesExperienceApiContractFactory implements Factory<ExperienceApiContract> {
  private final DataModule module;

  private final Provider<ExperienceService> experienceServiceProvider;

  public DataModule_ProvidesExperienceApiContractFactory(
      DataModule module, Provider<ExperienceService> experienceServiceProvider) {
    this.module = module;
    this.experienceServiceProvider = experienceServiceProvider;
  }

  @Override
  public ExperienceApiContract get() {
    // The module method runs on every get call, and a null result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesExperienceApiContract(experienceServiceProvider.get()));
  }

  public static DataModule_ProvidesExperienceApiContractFactory create(
      DataModule module, Provider<ExperienceService> experienceServiceProvider) {
    return new DataModule_ProvidesExperienceApiContractFactory(module, experienceServiceProvider);
  }

  /** Proxies {@link DataModule#providesExperienceApiContract(ExperienceService)}. */
  public static ExperienceApiContract providesExperienceApiContract(
      DataModule instance, ExperienceService experienceService) {
    // This is the same path without a provider, for a caller that already holds the
    // ExperienceService.
    return Preconditions.checkNotNullFromProvides(
        instance.providesExperienceApiContract(experienceService));
  }
}
