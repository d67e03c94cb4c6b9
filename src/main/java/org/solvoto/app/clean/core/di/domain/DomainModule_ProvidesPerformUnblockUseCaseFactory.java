/*
 * Provides a PerformUnblockUseCase by resolving a BlockRepositoryContract and two Schedulers and
 * calling DomainModule.providesPerformUnblockUseCase. It uses the same repository contract type as
 * the block factory, so both use cases get their repository from a binding of one type. The
 * providers are held from construction and resolved fresh on each get. Nothing is cached, so every
 * get call invokes the module again.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.block.PerformUnblockUseCase;

public final class DomainModule_ProvidesPerformUnblockUseCaseFactory implements Factory<PerformUnblockUseCase> {
  private final DomainModule module;

  private final Provider<BlockRepositoryContract> blockRepositoryContractProvider;

  /**
   * Observe and subscribe providers have identical types, so their positions in the constructor,
   * in create and in get must stay aligned or the use case gets the schedulers reversed.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesPerformUnblockUseCaseFactory(DomainModule module,
      Provider<BlockRepositoryContract> blockRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.blockRepositoryContractProvider = blockRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public PerformUnblockUseCase get() {
    // The repository provider is resolved first, then the observe scheduler and the subscribe
    // scheduler, in left-to-right argument order.
    return providesPerformUnblockUseCase(module, blockRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesPerformUnblockUseCaseFactory create(DomainModule module,
      Provider<BlockRepositoryContract> blockRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesPerformUnblockUseCaseFactory(module, blockRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static PerformUnblockUseCase providesPerformUnblockUseCase(DomainModule instance,
      BlockRepositoryContract blockRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // checkNotNullFromProvides throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesPerformUnblockUseCase(blockRepositoryContract, observeScheduler, subscribeScheduler));
  }
}
