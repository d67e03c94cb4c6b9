/*
 * Supplies a ClearSavedExperienceUseCase to the dependency graph by handing a reel repository and
 * two schedulers to the DomainModule method providesRetrieveLastExperienceCreatedUseCase. The
 * constructor and create only store the module and the three providers, so nothing is resolved
 * until get runs. get pulls one value from each provider and routes them through the static
 * method, where the module result is null-checked.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase;

public final class DomainModule_ProvidesRetrieveLastExperienceCreatedUseCaseFactory implements Factory<ClearSavedExperienceUseCase> {
  private final DomainModule module;

  private final Provider<ReelRepositoryContract> reelRepositoryContractProvider;

  /**
   * The observe and subscribe schedulers share the type Scheduler, so only their position in each
   * argument list tells them apart; swapping two arguments still compiles but gives each scheduler
   * the other's role.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesRetrieveLastExperienceCreatedUseCaseFactory(DomainModule module,
      Provider<ReelRepositoryContract> reelRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.reelRepositoryContractProvider = reelRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public ClearSavedExperienceUseCase get() {
    // Each call asks every provider again and calls the module again, so any reuse of instances
    // depends on how those providers and the module method behave.
    return providesRetrieveLastExperienceCreatedUseCase(module,
        reelRepositoryContractProvider.get(), observeSchedulerProvider.get(),
        subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesRetrieveLastExperienceCreatedUseCaseFactory create(DomainModule module,
      Provider<ReelRepositoryContract> reelRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesRetrieveLastExperienceCreatedUseCaseFactory(module,
        reelRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static ClearSavedExperienceUseCase providesRetrieveLastExperienceCreatedUseCase(DomainModule instance,
      ReelRepositoryContract reelRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveLastExperienceCreatedUseCase(reelRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
