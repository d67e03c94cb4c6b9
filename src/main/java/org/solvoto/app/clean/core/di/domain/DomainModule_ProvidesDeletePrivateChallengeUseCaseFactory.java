/*
 * Builds a DeletePrivateChallengeUseCase from a hashtag repository and a coroutine dispatcher.
 * Both are pulled from providers at get() time and passed to
 * DomainModule.providesDeletePrivateChallengeUseCase. The static helper performs the module call
 * and the null check, so get() and direct callers share one path.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.DeletePrivateChallengeUseCase;

public final class DomainModule_ProvidesDeletePrivateChallengeUseCaseFactory implements Factory<DeletePrivateChallengeUseCase> {
  private final DomainModule module;

  private final Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider;

  /**
   * Source of the CoroutineDispatcher handed to the use case; which dispatcher that is depends on
   * how this provider was bound.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DomainModule_ProvidesDeletePrivateChallengeUseCaseFactory(DomainModule module,
      Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.hashtagRepositoryContractProvider = hashtagRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeletePrivateChallengeUseCase get() {
    // The repository is resolved before the dispatcher; each call repeats both lookups and calls
    // the module again.
    return providesDeletePrivateChallengeUseCase(module, hashtagRepositoryContractProvider.get(),
        dispatcherProvider.get());
  }

  public static DomainModule_ProvidesDeletePrivateChallengeUseCaseFactory create(DomainModule module,
      Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DomainModule_ProvidesDeletePrivateChallengeUseCaseFactory(module,
        hashtagRepositoryContractProvider, dispatcherProvider);
  }

  public static DeletePrivateChallengeUseCase providesDeletePrivateChallengeUseCase(DomainModule instance,
      HashtagRepositoryContract hashtagRepositoryContract, CoroutineDispatcher dispatcher) {
    // A null from the module raises NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDeletePrivateChallengeUseCase(hashtagRepositoryContract,
        dispatcher));
  }
}
