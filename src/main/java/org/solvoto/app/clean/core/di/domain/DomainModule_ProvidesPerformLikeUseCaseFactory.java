/*
 * Builds a PerformLikeUseCase for Dagger by pulling a LikeRepositoryContract and two Schedulers
 * from providers and passing them to DomainModule.providesPerformLikeUseCase. The providers are
 * saved at construction and resolved only when get is called. Each call resolves them again and
 * calls the module again, because this class holds no result. The static method wraps the module
 * call with a null check, so a missing instance fails at injection time.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.like.LikeRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.like.PerformLikeUseCase;

public final class DomainModule_ProvidesPerformLikeUseCaseFactory implements Factory<PerformLikeUseCase> {
  private final DomainModule module;

  private final Provider<LikeRepositoryContract> likeRepositoryContractProvider;

  /**
   * Because this shares the Scheduler type with subscribeSchedulerProvider, swapped arguments
   * would compile; the order observe, then subscribe, must hold everywhere the two are passed.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesPerformLikeUseCaseFactory(DomainModule module,
      Provider<LikeRepositoryContract> likeRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.likeRepositoryContractProvider = likeRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public PerformLikeUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is resolved before the two
    // scheduler providers.
    return providesPerformLikeUseCase(module, likeRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesPerformLikeUseCaseFactory create(DomainModule module,
      Provider<LikeRepositoryContract> likeRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesPerformLikeUseCaseFactory(module, likeRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static PerformLikeUseCase providesPerformLikeUseCase(DomainModule instance,
      LikeRepositoryContract likeRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // Throws NullPointerException via checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPerformLikeUseCase(likeRepositoryContract, observeScheduler, subscribeScheduler));
  }
}
