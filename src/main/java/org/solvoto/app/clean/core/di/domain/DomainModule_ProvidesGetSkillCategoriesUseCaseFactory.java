/*
 * Produces GetSkillAreasUseCase objects for a Dagger graph through
 * DomainModule.providesGetSkillCategoriesUseCase. get() pulls a SkillRepositoryContract from its
 * provider on every call and passes it to the static helper, which calls the module and applies a
 * null check.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase;

public final class DomainModule_ProvidesGetSkillCategoriesUseCaseFactory implements Factory<GetSkillAreasUseCase> {
  private final DomainModule module;

  private final Provider<SkillRepositoryContract> repositoryProvider;

  public DomainModule_ProvidesGetSkillCategoriesUseCaseFactory(DomainModule module,
      Provider<SkillRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSkillAreasUseCase get() {
    // Each call resolves the repository anew and builds a fresh result through the module; nothing
    // is stored between calls.
    return providesGetSkillCategoriesUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetSkillCategoriesUseCaseFactory create(DomainModule module,
      Provider<SkillRepositoryContract> repositoryProvider) {
    return new DomainModule_ProvidesGetSkillCategoriesUseCaseFactory(module, repositoryProvider);
  }

  public static GetSkillAreasUseCase providesGetSkillCategoriesUseCase(DomainModule instance,
      SkillRepositoryContract repository) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetSkillCategoriesUseCase(repository));
  }
}
