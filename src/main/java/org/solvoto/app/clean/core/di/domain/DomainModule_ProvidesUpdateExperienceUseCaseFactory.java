/*
 * Supplies an UpdateExperienceUseCase by taking an ExperienceRepositoryContract from its provider
 * and handing it to DomainModule.providesUpdateExperienceUseCase. The get() instance path and the
 * static provides helper share that route, and the module's result is checked for null before it
 * reaches a caller.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.editpost.UpdateExperienceUseCase;

public final class DomainModule_ProvidesUpdateExperienceUseCaseFactory implements Factory<UpdateExperienceUseCase> {
  private final DomainModule module;

  /**
   * Held as a provider, not an instance, so the repository is resolved only when get() runs, not
   * when the factory is built.
   */
  private final Provider<ExperienceRepositoryContract> experienceRepositoryContractProvider;

  public DomainModule_ProvidesUpdateExperienceUseCaseFactory(DomainModule module,
      Provider<ExperienceRepositoryContract> experienceRepositoryContractProvider) {
    this.module = module;
    this.experienceRepositoryContractProvider = experienceRepositoryContractProvider;
  }

  @Override
  public UpdateExperienceUseCase get() {
    // Each call resolves the repository afresh and keeps nothing between calls.
    return providesUpdateExperienceUseCase(module, experienceRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesUpdateExperienceUseCaseFactory create(DomainModule module,
      Provider<ExperienceRepositoryContract> experienceRepositoryContractProvider) {    
    return new DomainModule_ProvidesUpdateExperienceUseCaseFactory(module, experienceRepositoryContractProvider);
  };

  public static UpdateExperienceUseCase providesUpdateExperienceUseCase(DomainModule instance,
      ExperienceRepositoryContract experienceRepositoryContract) {    
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateExperienceUseCase(experienceRepositoryContract));
  };
}
