/*
 * Produces an ObserveResetUseCase for Dagger by resolving a ResetRepositoryContract and two
 * Schedulers and passing them to DomainModule.providesObserveResetUseCase. Either the constructor
 * or create records the providers without resolving them. Each get call resolves all three
 * providers and builds the result through the static method, which applies a null check. No
 * instance is held in this class, so repeated get calls repeat the whole lookup and the module
 * call.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.common.ResetRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.common.ObserveResetUseCase;

public final class DomainModule_ProvidesObserveResetUseCaseFactory implements Factory<ObserveResetUseCase> {
  private final DomainModule module;

  /**
   * The fully qualified type is the same ResetRepositoryContract that the import names.
   */
  private final Provider<org.solvoto.app.clean.domain.repository.feature.common.ResetRepositoryContract> resetRepositoryContractProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * The subscribe scheduler is passed last and the observe scheduler second; both share one type,
   * so only this order keeps their roles straight.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesObserveResetUseCaseFactory(DomainModule module,
      Provider<org.solvoto.app.clean.domain.repository.feature.common.ResetRepositoryContract> resetRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.resetRepositoryContractProvider = resetRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public ObserveResetUseCase get() {
    // The providers are resolved in argument order, repository first, before the module method is
    // called.
    return providesObserveResetUseCase(module, resetRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesObserveResetUseCaseFactory create(DomainModule module,
      Provider<org.solvoto.app.clean.domain.repository.feature.common.ResetRepositoryContract> resetRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesObserveResetUseCaseFactory(module, resetRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static ObserveResetUseCase providesObserveResetUseCase(DomainModule instance,
      ResetRepositoryContract resetRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesObserveResetUseCase(resetRepositoryContract, observeScheduler, subscribeScheduler));
  }
}
