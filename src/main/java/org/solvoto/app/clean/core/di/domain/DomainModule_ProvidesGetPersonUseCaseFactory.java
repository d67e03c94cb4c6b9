/*
 * Builds GetPersonUseCase objects for Dagger from a PersonRepositoryContract and two RxJava
 * Schedulers, one for observing and one for subscribing, each supplied by a provider. The
 * constructor and create only keep the module and the three providers. get resolves all three on
 * every call and forwards them through the static method, which delegates to DomainModule and
 * rejects null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.profile.GetPersonUseCase;

public final class DomainModule_ProvidesGetPersonUseCaseFactory implements Factory<GetPersonUseCase> {
  private final DomainModule module;

  private final Provider<PersonRepositoryContract> personRepositoryContractProvider;

  /**
   * Both scheduler fields have the type Provider<Scheduler>, so the compiler cannot catch a swap
   * between them. The constructor, create, get and the static method all keep observe before
   * subscribe, and any edit must preserve that order.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesGetPersonUseCaseFactory(DomainModule module,
      Provider<PersonRepositoryContract> personRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.personRepositoryContractProvider = personRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public GetPersonUseCase get() {
    // Providers run in argument order: repository, then observe scheduler, then subscribe
    // scheduler. If one throws, the later ones are not called.
    return providesGetPersonUseCase(module, personRepositoryContractProvider.get(),
        observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesGetPersonUseCaseFactory create(DomainModule module,
      Provider<PersonRepositoryContract> personRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesGetPersonUseCaseFactory(module,
        personRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static GetPersonUseCase providesGetPersonUseCase(DomainModule instance,
      PersonRepositoryContract personRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetPersonUseCase(personRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
