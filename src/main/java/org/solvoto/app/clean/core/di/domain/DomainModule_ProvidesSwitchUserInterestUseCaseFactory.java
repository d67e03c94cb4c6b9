/*
 * Produces a SwitchFollowUserUseCase by resolving a FollowRepositoryContract and two Scheduler
 * values through providers and handing them to DomainModule.providesSwitchUserInterestUseCase. The
 * get() path and the static create and provides helpers all funnel into that one module call,
 * whose result is null-checked before it is returned.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowUserUseCase;

public final class DomainModule_ProvidesSwitchUserInterestUseCaseFactory implements Factory<SwitchFollowUserUseCase> {
  private final DomainModule module;

  private final Provider<FollowRepositoryContract> followRepositoryContractProvider;

  /**
   * This and the next provider have the same Scheduler type, so the constructor argument order
   * alone decides which one serves as the observe scheduler and which as the subscribe scheduler.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesSwitchUserInterestUseCaseFactory(DomainModule module,
      Provider<FollowRepositoryContract> followRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.followRepositoryContractProvider = followRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public SwitchFollowUserUseCase get() {
    // Providers are asked on every call, with no caching here, so a new use case may come back
    // each time.
    return providesSwitchUserInterestUseCase(module, followRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesSwitchUserInterestUseCaseFactory create(DomainModule module,
      Provider<FollowRepositoryContract> followRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {    
    return new DomainModule_ProvidesSwitchUserInterestUseCaseFactory(module, followRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  };

  public static SwitchFollowUserUseCase providesSwitchUserInterestUseCase(DomainModule instance,
      FollowRepositoryContract followRepositoryContract,
      Scheduler observeScheduler,
      Scheduler subscribeScheduler) {    
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSwitchUserInterestUseCase(followRepositoryContract, observeScheduler, subscribeScheduler));
  };
}
