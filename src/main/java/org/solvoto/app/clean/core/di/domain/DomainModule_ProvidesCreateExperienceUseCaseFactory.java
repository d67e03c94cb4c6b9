/*
 * Supplies a CreateExperienceUseCase on demand by pulling an experience repository and a skill
 * repository from their providers and handing both to
 * DomainModule.providesCreateExperienceUseCase. get() resolves the two providers and then
 * delegates to the static helper, which calls the module and rejects a null result. Direct callers
 * of the static helper go through the same steps. No use case is kept here, so each get() runs the
 * module method again.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.createpost.CreateExperienceUseCase;

public final class DomainModule_ProvidesCreateExperienceUseCaseFactory implements Factory<CreateExperienceUseCase> {
  private final DomainModule module;

  /**
   * Held unresolved, so building the factory creates no repository; the lookup happens only inside
   * get(), once per call.
   */
  private final Provider<ExperienceRepositoryContract> experienceRepositoryContractProvider;

  private final Provider<SkillRepositoryContract> skillRepositoryContractProvider;

  public DomainModule_ProvidesCreateExperienceUseCaseFactory(DomainModule module,
      Provider<ExperienceRepositoryContract> experienceRepositoryContractProvider,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    this.module = module;
    this.experienceRepositoryContractProvider = experienceRepositoryContractProvider;
    this.skillRepositoryContractProvider = skillRepositoryContractProvider;
  }

  @Override
  public CreateExperienceUseCase get() {
    // Arguments are evaluated left to right, so the experience repository is obtained before the
    // skill repository, and both exist before the module method runs.
    return providesCreateExperienceUseCase(module, experienceRepositoryContractProvider.get(),
        skillRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesCreateExperienceUseCaseFactory create(DomainModule module,
      Provider<ExperienceRepositoryContract> experienceRepositoryContractProvider,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    return new DomainModule_ProvidesCreateExperienceUseCaseFactory(module,
        experienceRepositoryContractProvider, skillRepositoryContractProvider);
  }

  public static CreateExperienceUseCase providesCreateExperienceUseCase(DomainModule instance,
      ExperienceRepositoryContract experienceRepositoryContract,
      SkillRepositoryContract skillRepositoryContract) {
    // Throws NullPointerException if the module method returns null, so get() never hands out a
    // null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateExperienceUseCase(experienceRepositoryContract,
        skillRepositoryContract));
  }
}
