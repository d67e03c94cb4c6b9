/*
 * Builds a DispatchStatsUseCase from a stats repository plus two RxJava Schedulers, one labelled
 * observe and one labelled subscribe. All three are pulled from providers only when get() runs.
 * The static providesDispatchStatsUseCase forwards them to DomainModule in that order and rejects
 * a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.stats.DispatchStatsUseCase;

public final class DomainModule_ProvidesDispatchStatsUseCaseFactory implements Factory<DispatchStatsUseCase> {
  private final DomainModule module;

  private final Provider<StatsRepositoryContract> statsRepositoryContractProvider;

  /**
   * Both scheduler providers have the same type, so the compiler cannot catch them being swapped;
   * the observe one must stay in the second constructor slot and the subscribe one in the third.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesDispatchStatsUseCaseFactory(DomainModule module,
      Provider<StatsRepositoryContract> statsRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.statsRepositoryContractProvider = statsRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public DispatchStatsUseCase get() {
    // Lookups run in the order repository, observe scheduler, subscribe scheduler, and each get()
    // repeats all three.
    return providesDispatchStatsUseCase(module, statsRepositoryContractProvider.get(),
        observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesDispatchStatsUseCaseFactory create(DomainModule module,
      Provider<StatsRepositoryContract> statsRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesDispatchStatsUseCaseFactory(module,
        statsRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static DispatchStatsUseCase providesDispatchStatsUseCase(DomainModule instance,
      StatsRepositoryContract statsRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDispatchStatsUseCase(statsRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
