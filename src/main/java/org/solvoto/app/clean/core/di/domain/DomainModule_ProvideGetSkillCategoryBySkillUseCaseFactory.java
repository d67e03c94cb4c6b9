/*
 * Provides GetSkillCategoryBySkillUseCase from a SkillRepositoryContract through
 * DomainModule.provideGetSkillCategoryBySkillUseCase. The factory holds the module and a
 * repository provider set by create. Each get() resolves a repository and hands it to the static
 * method, which calls the module and converts a null return into a NullPointerException.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryBySkillUseCase;

public final class DomainModule_ProvideGetSkillCategoryBySkillUseCaseFactory implements Factory<GetSkillCategoryBySkillUseCase> {
  private final DomainModule module;

  /**
   * Looked up on every get(), so the repository is not created when the factory is built.
   */
  private final Provider<SkillRepositoryContract> skillRepositoryContractProvider;

  public DomainModule_ProvideGetSkillCategoryBySkillUseCaseFactory(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    this.module = module;
    this.skillRepositoryContractProvider = skillRepositoryContractProvider;
  }

  @Override
  public GetSkillCategoryBySkillUseCase get() {
    return provideGetSkillCategoryBySkillUseCase(module, skillRepositoryContractProvider.get());
  }

  public static DomainModule_ProvideGetSkillCategoryBySkillUseCaseFactory create(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    return new DomainModule_ProvideGetSkillCategoryBySkillUseCaseFactory(module,
        skillRepositoryContractProvider);
  }

  public static GetSkillCategoryBySkillUseCase provideGetSkillCategoryBySkillUseCase(DomainModule instance,
      SkillRepositoryContract skillRepositoryContract) {
    // Callers that already hold a repository can use this directly and get the same non-null
    // guarantee as get().
    return Preconditions.checkNotNullFromProvides(instance.provideGetSkillCategoryBySkillUseCase(skillRepositoryContract));
  }
}
