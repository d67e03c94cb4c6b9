/*
 * Creates GetSkillTreeUseCase objects for a Dagger graph from DomainModule, a
 * SkillRepositoryContract and two RxJava schedulers. get() resolves the repository, the observe
 * scheduler and the subscribe scheduler on each call. It passes them to the static
 * providesGetSkillTreeUseCase, which calls the module and rejects a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase;

public final class DomainModule_ProvidesGetSkillTreeUseCaseFactory implements Factory<GetSkillTreeUseCase> {
  private final DomainModule module;

  private final Provider<SkillRepositoryContract> skillRepositoryContractProvider;

  /**
   * The observe and subscribe schedulers share a type, so their roles rest entirely on which
   * field, and which argument slot, holds them.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * Keep the scheduler providers in observe-then-subscribe order; reversing them compiles but
   * exchanges their roles in the use case.
   */
  public DomainModule_ProvidesGetSkillTreeUseCaseFactory(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.skillRepositoryContractProvider = skillRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public GetSkillTreeUseCase get() {
    // The arguments are forwarded positionally in the same order as the static method's
    // parameters.
    return providesGetSkillTreeUseCase(module, skillRepositoryContractProvider.get(),
        observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesGetSkillTreeUseCaseFactory create(DomainModule module,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesGetSkillTreeUseCaseFactory(module,
        skillRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static GetSkillTreeUseCase providesGetSkillTreeUseCase(DomainModule instance,
      SkillRepositoryContract skillRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetSkillTreeUseCase(skillRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
