/*
 * Turns a LonosRepositoryContract provider and two Scheduler providers into an ObserveLonosUseCase
 * by calling DomainModule.providesObserveLonosUseCase each time get is called. The constructor and
 * create only keep the four references, and the providers are not touched until get. This class
 * caches nothing, so repeated get calls resolve the dependencies again and call the module again.
 * The static method performs the module call together with a null check, and get passes it freshly
 * resolved values.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.lonos.LonosRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.lonos.ObserveLonosUseCase;

public final class DomainModule_ProvidesObserveLonosUseCaseFactory implements Factory<ObserveLonosUseCase> {
  private final DomainModule module;

  /**
   * The fully qualified type here is the same LonosRepositoryContract that is imported and used in
   * the static method's signature.
   */
  private final Provider<org.solvoto.app.clean.domain.repository.feature.lonos.LonosRepositoryContract> lonosRepositoryContractProvider;

  /**
   * Both scheduler providers have the Scheduler type, so a mix-up between observe and subscribe
   * would not be caught by the compiler and would only show up in which threads the use case runs
   * on.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesObserveLonosUseCaseFactory(DomainModule module,
      Provider<org.solvoto.app.clean.domain.repository.feature.lonos.LonosRepositoryContract> lonosRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.lonosRepositoryContractProvider = lonosRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public ObserveLonosUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is resolved before either
    // scheduler.
    return providesObserveLonosUseCase(module, lonosRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesObserveLonosUseCaseFactory create(DomainModule module,
      Provider<org.solvoto.app.clean.domain.repository.feature.lonos.LonosRepositoryContract> lonosRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesObserveLonosUseCaseFactory(module, lonosRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static ObserveLonosUseCase providesObserveLonosUseCase(DomainModule instance,
      LonosRepositoryContract lonosRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // A null returned by the module causes checkNotNullFromProvides to throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesObserveLonosUseCase(lonosRepositoryContract, observeScheduler, subscribeScheduler));
  }
}
