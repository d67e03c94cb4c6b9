/*
 * Builds CheckBlockedCurrentUseCase from a BlockRepositoryContract and two RxJava Schedulers via
 * DomainModule.providesCheckBlockedCurrentUseCase. create stores three providers alongside the
 * module. get() resolves all three at call time and passes them through the static method, which
 * calls the module and throws a NullPointerException on a null result. Both schedulers share one
 * type, so only their position tells them apart.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.block.CheckBlockedCurrentUseCase;

public final class DomainModule_ProvidesCheckBlockedCurrentUseCaseFactory implements Factory<CheckBlockedCurrentUseCase> {
  private final DomainModule module;

  private final Provider<BlockRepositoryContract> blockRepositoryContractProvider;

  /**
   * Supplies the observe scheduler; it and subscribeSchedulerProvider have the same type, so
   * swapping them in create or the constructor still compiles but hands the module its schedulers
   * the wrong way round.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesCheckBlockedCurrentUseCaseFactory(DomainModule module,
      Provider<BlockRepositoryContract> blockRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.blockRepositoryContractProvider = blockRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public CheckBlockedCurrentUseCase get() {
    // Java evaluates these arguments left to right, so the repository is resolved first, then the
    // observe scheduler, then the subscribe scheduler.
    return providesCheckBlockedCurrentUseCase(module, blockRepositoryContractProvider.get(),
        observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesCheckBlockedCurrentUseCaseFactory create(DomainModule module,
      Provider<BlockRepositoryContract> blockRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesCheckBlockedCurrentUseCaseFactory(module,
        blockRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static CheckBlockedCurrentUseCase providesCheckBlockedCurrentUseCase(DomainModule instance,
      BlockRepositoryContract blockRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckBlockedCurrentUseCase(blockRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
