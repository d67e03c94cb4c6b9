/*
 * Hands out GetSkillCategoryUseCase instances for a Dagger graph, built by DomainModule from a
 * SkillRepositoryContract. get() resolves the repository through its provider and calls the static
 * providesGetSkillCategoryUseCase. That method forwards to the module and throws on a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryUseCase;

public final class DomainModule_ProvidesGetSkillCategoryUseCaseFactory implements Factory<GetSkillCategoryUseCase> {
  private final DomainModule module;

  private final Provider<SkillRepositoryContract> skillRepositoryContractProvider;

  public DomainModule_ProvidesGetSkillCategoryUseCaseFactory(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    this.module = module;
    this.skillRepositoryContractProvider = skillRepositoryContractProvider;
  }

  @Override
  public GetSkillCategoryUseCase get() {
    // The provider is asked for the repository on every call, because this factory keeps no
    // instance of its own.
    return providesGetSkillCategoryUseCase(module, skillRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetSkillCategoryUseCaseFactory create(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    return new DomainModule_ProvidesGetSkillCategoryUseCaseFactory(module,
        skillRepositoryContractProvider);
  }

  public static GetSkillCategoryUseCase providesGetSkillCategoryUseCase(DomainModule instance,
      SkillRepositoryContract skillRepositoryContract) {
    // Dagger's checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetSkillCategoryUseCase(skillRepositoryContract));
  }
}
