/*
 * Hands out GetSkillUseCase instances for a Dagger graph, built by DomainModule from a
 * SkillRepositoryContract. get() resolves the repository through its provider and calls the static
 * providesGetSkillUseCase, which forwards to the module and checks for null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillUseCase;

public final class DomainModule_ProvidesGetSkillUseCaseFactory implements Factory<GetSkillUseCase> {
  private final DomainModule module;

  private final Provider<SkillRepositoryContract> skillRepositoryContractProvider;

  public DomainModule_ProvidesGetSkillUseCaseFactory(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    this.module = module;
    this.skillRepositoryContractProvider = skillRepositoryContractProvider;
  }

  @Override
  public GetSkillUseCase get() {
    // Every call resolves the repository and invokes the module again; this class stores no result
    // between calls.
    return providesGetSkillUseCase(module, skillRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetSkillUseCaseFactory create(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    return new DomainModule_ProvidesGetSkillUseCaseFactory(module, skillRepositoryContractProvider);
  }

  public static GetSkillUseCase providesGetSkillUseCase(DomainModule instance,
      SkillRepositoryContract skillRepositoryContract) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetSkillUseCase(skillRepositoryContract));
  }
}
