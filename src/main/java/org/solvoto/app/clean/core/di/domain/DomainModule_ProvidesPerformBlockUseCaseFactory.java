/*
 * Supplies a PerformBlockUseCase by resolving a BlockRepositoryContract and two Scheduler
 * providers and calling DomainModule.providesPerformBlockUseCase. The constructor and create only
 * store references, so providers are resolved lazily inside get, and again on every call, because
 * nothing is kept here. The unblock factory also draws on a BlockRepositoryContract provider.
 * Whether the two use cases share one repository instance therefore depends on how that binding is
 * provided.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.block.PerformBlockUseCase;

public final class DomainModule_ProvidesPerformBlockUseCaseFactory implements Factory<PerformBlockUseCase> {
  private final DomainModule module;

  private final Provider<BlockRepositoryContract> blockRepositoryContractProvider;

  /**
   * Observe and subscribe schedulers share the Scheduler type, so the compiler cannot detect if
   * they are swapped; keep the same order in the constructor, in create and in get.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesPerformBlockUseCaseFactory(DomainModule module,
      Provider<BlockRepositoryContract> blockRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.blockRepositoryContractProvider = blockRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public PerformBlockUseCase get() {
    // Each get call queries the repository provider first, then the observe scheduler, then the
    // subscribe scheduler.
    return providesPerformBlockUseCase(module, blockRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesPerformBlockUseCaseFactory create(DomainModule module,
      Provider<BlockRepositoryContract> blockRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesPerformBlockUseCaseFactory(module, blockRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static PerformBlockUseCase providesPerformBlockUseCase(DomainModule instance,
      BlockRepositoryContract blockRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // A null from the module method raises NullPointerException through checkNotNullFromProvides
    // rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPerformBlockUseCase(blockRepositoryContract, observeScheduler, subscribeScheduler));
  }
}
