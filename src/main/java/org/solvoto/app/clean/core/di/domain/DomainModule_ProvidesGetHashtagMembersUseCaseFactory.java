/*
 * Builds GetHashtagMembersUseCase objects for Dagger from a HashtagRepositoryContract and a
 * CoroutineDispatcher, each taken from its own provider. The constructor and create only store the
 * module and the two providers. get pulls both dependencies on every call and hands them to the
 * static method, which calls DomainModule and rejects a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagMembersUseCase;

public final class DomainModule_ProvidesGetHashtagMembersUseCaseFactory implements Factory<GetHashtagMembersUseCase> {
  private final DomainModule module;

  private final Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider;

  /**
   * Held as a provider rather than a dispatcher, so the dispatcher is resolved each time get runs,
   * not when the factory is built.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DomainModule_ProvidesGetHashtagMembersUseCaseFactory(DomainModule module,
      Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.hashtagRepositoryContractProvider = hashtagRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetHashtagMembersUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the dispatcher.
    // If the repository provider throws, the dispatcher provider is not asked.
    return providesGetHashtagMembersUseCase(module, hashtagRepositoryContractProvider.get(),
        dispatcherProvider.get());
  }

  public static DomainModule_ProvidesGetHashtagMembersUseCaseFactory create(DomainModule module,
      Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DomainModule_ProvidesGetHashtagMembersUseCaseFactory(module,
        hashtagRepositoryContractProvider, dispatcherProvider);
  }

  public static GetHashtagMembersUseCase providesGetHashtagMembersUseCase(DomainModule instance,
      HashtagRepositoryContract hashtagRepositoryContract, CoroutineDispatcher dispatcher) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesGetHashtagMembersUseCase(hashtagRepositoryContract,
        dispatcher));
  }
}
