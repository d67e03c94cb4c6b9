/*
 * Supplies a GetFollowStateUseCase made from a follow repository and two RxJava Schedulers
 * labelled observe and subscribe. get() resolves all three providers and passes the values to the
 * static providesGetFollowStateUseCase. That method forwards them to DomainModule and turns a null
 * result into an exception.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.follow.GetFollowStateUseCase;

public final class DomainModule_ProvidesGetFollowStateUseCaseFactory implements Factory<GetFollowStateUseCase> {
  private final DomainModule module;

  private final Provider<FollowRepositoryContract> followRepositoryContractProvider;

  /**
   * Its type matches subscribeSchedulerProvider, so only argument position keeps observe and
   * subscribe distinct; a swap would still compile.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesGetFollowStateUseCaseFactory(DomainModule module,
      Provider<FollowRepositoryContract> followRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.followRepositoryContractProvider = followRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public GetFollowStateUseCase get() {
    // Order of resolution is repository, observe scheduler, subscribe scheduler, repeated in full
    // on every call.
    return providesGetFollowStateUseCase(module, followRepositoryContractProvider.get(),
        observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesGetFollowStateUseCaseFactory create(DomainModule module,
      Provider<FollowRepositoryContract> followRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesGetFollowStateUseCaseFactory(module,
        followRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static GetFollowStateUseCase providesGetFollowStateUseCase(DomainModule instance,
      FollowRepositoryContract followRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetFollowStateUseCase(followRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
