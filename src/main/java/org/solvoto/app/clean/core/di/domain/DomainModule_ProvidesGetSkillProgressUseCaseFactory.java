/*
 * Produces GetSkillProgressUseCase objects for a Dagger graph from DomainModule, a
 * SkillRepositoryContract and a kotlinx CoroutineDispatcher. get() resolves the repository and
 * dispatcher through their providers on each call and forwards them to the static
 * providesGetSkillProgressUseCase. That method calls the module and throws if the module returns
 * null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillProgressUseCase;

public final class DomainModule_ProvidesGetSkillProgressUseCaseFactory implements Factory<GetSkillProgressUseCase> {
  private final DomainModule module;

  private final Provider<SkillRepositoryContract> skillRepositoryContractProvider;

  /**
   * Supplies the coroutine dispatcher given to the use case; it is resolved separately from the
   * repository.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DomainModule_ProvidesGetSkillProgressUseCaseFactory(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.skillRepositoryContractProvider = skillRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSkillProgressUseCase get() {
    // The repository is resolved first and then the dispatcher; both are fetched again on every
    // call because nothing is cached here.
    return providesGetSkillProgressUseCase(module, skillRepositoryContractProvider.get(),
        dispatcherProvider.get());
  }

  public static DomainModule_ProvidesGetSkillProgressUseCaseFactory create(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DomainModule_ProvidesGetSkillProgressUseCaseFactory(module,
        skillRepositoryContractProvider, dispatcherProvider);
  }

  public static GetSkillProgressUseCase providesGetSkillProgressUseCase(DomainModule instance,
      SkillRepositoryContract skillRepositoryContract, CoroutineDispatcher dispatcher) {
    // Argument order matches the module signature (repository, dispatcher); a null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetSkillProgressUseCase(skillRepositoryContract,
        dispatcher));
  }
}
