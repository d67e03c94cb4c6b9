/*
 * Supplies GetSkillDisplaySuspendUseCase instances to a Dagger graph, using DomainModule and a
 * SkillRepositoryContract provider. get() resolves the repository and passes it to the static
 * providesGetSkillDisplaySuspendUseCase. That method calls the module and enforces a non-null
 * result. Unlike GetSkillDisplayUseCase, it takes no schedulers.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDisplaySuspendUseCase;

public final class DomainModule_ProvidesGetSkillDisplaySuspendUseCaseFactory implements Factory<GetSkillDisplaySuspendUseCase> {
  private final DomainModule module;

  private final Provider<SkillRepositoryContract> skillRepositoryContractProvider;

  public DomainModule_ProvidesGetSkillDisplaySuspendUseCaseFactory(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    this.module = module;
    this.skillRepositoryContractProvider = skillRepositoryContractProvider;
  }

  @Override
  public GetSkillDisplaySuspendUseCase get() {
    // Nothing is cached, so every call resolves the repository and runs the module method again.
    return providesGetSkillDisplaySuspendUseCase(module, skillRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetSkillDisplaySuspendUseCaseFactory create(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    return new DomainModule_ProvidesGetSkillDisplaySuspendUseCaseFactory(module,
        skillRepositoryContractProvider);
  }

  public static GetSkillDisplaySuspendUseCase providesGetSkillDisplaySuspendUseCase(DomainModule instance,
      SkillRepositoryContract skillRepositoryContract) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetSkillDisplaySuspendUseCase(skillRepositoryContract));
  }
}
