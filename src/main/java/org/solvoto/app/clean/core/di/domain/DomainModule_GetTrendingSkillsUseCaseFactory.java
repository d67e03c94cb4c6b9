/*
 * Wires GetTrendingSkillsUseCase into the graph from a SkillRepositoryContract through
 * DomainModule.getTrendingSkillsUseCase. get() asks the provider for a repository and passes it,
 * with the module, to the static method. That method can also be used without a factory and
 * applies the same non-null check.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetTrendingSkillsUseCase;

public final class DomainModule_GetTrendingSkillsUseCaseFactory implements Factory<GetTrendingSkillsUseCase> {
  private final DomainModule module;

  private final Provider<SkillRepositoryContract> repositoryProvider;

  public DomainModule_GetTrendingSkillsUseCaseFactory(DomainModule module,
      Provider<SkillRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTrendingSkillsUseCase get() {
    // A fresh provider lookup and module call happen on every get(); this class keeps no result.
    return getTrendingSkillsUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetTrendingSkillsUseCaseFactory create(DomainModule module,
      Provider<SkillRepositoryContract> repositoryProvider) {
    return new DomainModule_GetTrendingSkillsUseCaseFactory(module, repositoryProvider);
  }

  public static GetTrendingSkillsUseCase getTrendingSkillsUseCase(DomainModule instance,
      SkillRepositoryContract repository) {
    return Preconditions.checkNotNullFromProvides(instance.getTrendingSkillsUseCase(repository));
  }
}
