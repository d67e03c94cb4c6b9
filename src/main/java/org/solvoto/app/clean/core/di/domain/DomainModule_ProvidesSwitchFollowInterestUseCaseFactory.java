/*
 * Builds a SwitchFollowInterestUseCase on request by pulling a PersonRepositoryContract and two
 * Scheduler values from their providers and passing them to
 * DomainModule.providesSwitchFollowInterestUseCase. Both get() and the static helpers reach the
 * module through the same static provides method, which rejects a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase;

public final class DomainModule_ProvidesSwitchFollowInterestUseCaseFactory implements Factory<SwitchFollowInterestUseCase> {
  private final DomainModule module;

  private final Provider<PersonRepositoryContract> personRepositoryContractProvider;

  /**
   * Both scheduler providers share one type, so only their position in the constructor tells them
   * apart; passing them in swapped order compiles and silently swaps observe and subscribe
   * scheduling.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesSwitchFollowInterestUseCaseFactory(DomainModule module,
      Provider<PersonRepositoryContract> personRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.personRepositoryContractProvider = personRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public SwitchFollowInterestUseCase get() {
    // Every call queries each provider again, in the order repository, observe, subscribe, and
    // keeps nothing, so each call may yield a fresh use case.
    return providesSwitchFollowInterestUseCase(module, personRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesSwitchFollowInterestUseCaseFactory create(DomainModule module,
      Provider<PersonRepositoryContract> personRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {    
    return new DomainModule_ProvidesSwitchFollowInterestUseCaseFactory(module, personRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  };

  public static SwitchFollowInterestUseCase providesSwitchFollowInterestUseCase(DomainModule instance,
      PersonRepositoryContract personRepositoryContract,
      Scheduler observeScheduler,
      Scheduler subscribeScheduler) {    
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never get null back.
    return Preconditions.checkNotNullFromProvides(instance.providesSwitchFollowInterestUseCase(personRepositoryContract, observeScheduler, subscribeScheduler));
  };
}
