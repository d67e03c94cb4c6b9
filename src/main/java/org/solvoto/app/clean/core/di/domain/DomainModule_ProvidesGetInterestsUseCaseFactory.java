/*
 * Creates GetInterestsUseCase objects for Dagger from a PersonRepositoryContract and a
 * CoroutineDispatcher, each pulled from a provider. Construction only records the module and
 * providers. get resolves both on every call and hands them to the static method, which asks
 * DomainModule for the use case and refuses a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase;

public final class DomainModule_ProvidesGetInterestsUseCaseFactory implements Factory<GetInterestsUseCase> {
  private final DomainModule module;

  /**
   * The interests use case is wired to the person repository contract, so any change to its
   * binding affects this factory too.
   */
  private final Provider<PersonRepositoryContract> personRepositoryContractProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DomainModule_ProvidesGetInterestsUseCaseFactory(DomainModule module,
      Provider<PersonRepositoryContract> personRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.personRepositoryContractProvider = personRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInterestsUseCase get() {
    // The person repository is resolved before the dispatcher because arguments are evaluated left
    // to right. A failure in the first provider means the second is never called.
    return providesGetInterestsUseCase(module, personRepositoryContractProvider.get(),
        dispatcherProvider.get());
  }

  public static DomainModule_ProvidesGetInterestsUseCaseFactory create(DomainModule module,
      Provider<PersonRepositoryContract> personRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DomainModule_ProvidesGetInterestsUseCaseFactory(module,
        personRepositoryContractProvider, dispatcherProvider);
  }

  public static GetInterestsUseCase providesGetInterestsUseCase(DomainModule instance,
      PersonRepositoryContract personRepositoryContract, CoroutineDispatcher dispatcher) {
    // A null use case from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetInterestsUseCase(personRepositoryContract,
        dispatcher));
  }
}
