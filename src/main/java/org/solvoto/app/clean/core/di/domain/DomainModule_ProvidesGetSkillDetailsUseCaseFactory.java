/*
 * Creates GetSkillDetailsUseCase objects for a Dagger graph by passing a SkillRepositoryContract
 * to DomainModule. get() fetches the repository from its provider and calls the static
 * providesGetSkillDetailsUseCase. The static method can also be called directly with a ready
 * repository, skipping the provider.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDetailsUseCase;

public final class DomainModule_ProvidesGetSkillDetailsUseCaseFactory implements Factory<GetSkillDetailsUseCase> {
  private final DomainModule module;

  private final Provider<SkillRepositoryContract> skillRepositoryContractProvider;

  public DomainModule_ProvidesGetSkillDetailsUseCaseFactory(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    this.module = module;
    this.skillRepositoryContractProvider = skillRepositoryContractProvider;
  }

  @Override
  public GetSkillDetailsUseCase get() {
    // The repository is resolved per call, so the use case gets whatever the provider supplies at
    // that moment.
    return providesGetSkillDetailsUseCase(module, skillRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetSkillDetailsUseCaseFactory create(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
    return new DomainModule_ProvidesGetSkillDetailsUseCaseFactory(module,
        skillRepositoryContractProvider);
  }

  public static GetSkillDetailsUseCase providesGetSkillDetailsUseCase(DomainModule instance,
      SkillRepositoryContract skillRepositoryContract) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetSkillDetailsUseCase(skillRepositoryContract));
  }
}
