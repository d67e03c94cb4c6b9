/*
 * Builds an ObserveInterestUseCase for Dagger from an InterestRepositoryContract and two Scheduler
 * values by calling DomainModule.providesObserveInterestUseCase. The providers are stored at
 * construction, through either the constructor or create, and are resolved only inside get.
 * Because nothing is cached here, each get call asks every provider again and calls the module
 * again. Whether the caller receives the same object each time depends on those providers and on
 * the module method.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.interest.InterestRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.interest.ObserveInterestUseCase;

public final class DomainModule_ProvidesObserveInterestUseCaseFactory implements Factory<ObserveInterestUseCase> {
  private final DomainModule module;

  private final Provider<InterestRepositoryContract> interestRepositoryContractProvider;

  /**
   * The observe and subscribe providers share one type, so correct wiring depends on keeping this
   * position in the constructor, in create and in the call within get.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesObserveInterestUseCaseFactory(DomainModule module,
      Provider<InterestRepositoryContract> interestRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.interestRepositoryContractProvider = interestRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public ObserveInterestUseCase get() {
    // All three providers are queried on every call, in the order repository, observe scheduler,
    // subscribe scheduler, before the module method runs.
    return providesObserveInterestUseCase(module, interestRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesObserveInterestUseCaseFactory create(DomainModule module,
      Provider<InterestRepositoryContract> interestRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesObserveInterestUseCaseFactory(module, interestRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static ObserveInterestUseCase providesObserveInterestUseCase(DomainModule instance,
      InterestRepositoryContract interestRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.providesObserveInterestUseCase(interestRepositoryContract, observeScheduler, subscribeScheduler));
  }
}
