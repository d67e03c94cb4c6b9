/*
 * Supplies an ExperienceRepositoryContract by passing the ExperienceApiContract from its provider
 * to DataModule.providesExperienceRepositoryContract. The API contract is the only dependency and
 * is fetched each time get runs.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.createpost.ExperienceApiContract;
import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract;

public final class DataModule_ProvidesExperienceRepositoryContractFactory implements Factory<ExperienceRepositoryContract> {
  private final DataModule module;

  private final Provider<ExperienceApiContract> experienceApiProvider;

  public DataModule_ProvidesExperienceRepositoryContractFactory(
      DataModule module, Provider<ExperienceApiContract> experienceApiProvider) {
    this.module = module;
    this.experienceApiProvider = experienceApiProvider;
  }

  @Override
  public ExperienceRepositoryContract get() {
    // The API contract provider is asked only now, so any failure in building it surfaces here. A
    // null repository raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesExperienceRepositoryContract(experienceApiProvider.get()));
  }

  public static DataModule_ProvidesExperienceRepositoryContractFactory create(
      DataModule module, Provider<ExperienceApiContract> experienceApiProvider) {
    return new DataModule_ProvidesExperienceRepositoryContractFactory(module, experienceApiProvider);
  }

  /** Proxies {@link DataModule#providesExperienceRepositoryContract(ExperienceApiContract)}. */
  public static ExperienceRepositoryContract providesExperienceRepositoryContract(
      DataModule instance, ExperienceApiContract experienceApi) {
    // This has the same null check, for callers that pass the ExperienceApiContract in directly.
    return Preconditions.checkNotNullFromProvides(
        instance.providesExperienceRepositoryContract(experienceApi));
  }
}
