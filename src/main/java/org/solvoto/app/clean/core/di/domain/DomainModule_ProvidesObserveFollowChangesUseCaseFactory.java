/*
 * Supplies an ObserveFollowChangesUseCase to Dagger by resolving a FollowRepositoryContract and
 * two Scheduler values from stored providers and passing them to
 * DomainModule.providesObserveFollowChangesUseCase. Construction through the constructor or create
 * only records the providers, so nothing is looked up until get runs. This class keeps no built
 * instance, so each get call resolves all three providers again and calls the module method again.
 * The static method can also be called directly with ready values and rejects a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.follow.ObserveFollowChangesUseCase;

public final class DomainModule_ProvidesObserveFollowChangesUseCaseFactory implements Factory<ObserveFollowChangesUseCase> {
  private final DomainModule module;

  private final Provider<FollowRepositoryContract> followRepositoryContractProvider;

  /**
   * This has the same Scheduler type as subscribeSchedulerProvider, so only argument position
   * separates them; swapping the two would still compile and would give the use case each
   * scheduler in the other's role.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesObserveFollowChangesUseCaseFactory(DomainModule module,
      Provider<FollowRepositoryContract> followRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.followRepositoryContractProvider = followRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public ObserveFollowChangesUseCase get() {
    // Java evaluates these arguments left to right, so the repository provider is asked first,
    // then the observe scheduler, then the subscribe scheduler.
    return providesObserveFollowChangesUseCase(module, followRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesObserveFollowChangesUseCaseFactory create(DomainModule module,
      Provider<FollowRepositoryContract> followRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesObserveFollowChangesUseCaseFactory(module, followRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static ObserveFollowChangesUseCase providesObserveFollowChangesUseCase(DomainModule instance,
      FollowRepositoryContract followRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesObserveFollowChangesUseCase(followRepositoryContract, observeScheduler, subscribeScheduler));
  }
}
