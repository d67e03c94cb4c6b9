/*
 * Supplies GetUserChallengePrizesUseCase by asking the domain module to build it from a
 * HashtagRepositoryContract. The repository is taken from its provider on each get call, so this
 * class caches neither the repository nor the use case.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.payments.GetUserChallengePrizesUseCase;

public final class DomainModule_ProvidesGetUserChallengePrizesUseCaseFactory implements Factory<GetUserChallengePrizesUseCase> {
  private final DomainModule module;

  private final Provider<HashtagRepositoryContract> repositoryContractProvider;

  public DomainModule_ProvidesGetUserChallengePrizesUseCaseFactory(DomainModule module,
      Provider<HashtagRepositoryContract> repositoryContractProvider) {
    this.module = module;
    this.repositoryContractProvider = repositoryContractProvider;
  }

  @Override
  public GetUserChallengePrizesUseCase get() {
    return providesGetUserChallengePrizesUseCase(module, repositoryContractProvider.get());
  }

  /**
   * Only stores its arguments. No provider is queried until get is called.
   */
  public static DomainModule_ProvidesGetUserChallengePrizesUseCaseFactory create(
      DomainModule module,
      Provider<HashtagRepositoryContract> repositoryContractProvider) {
    return new DomainModule_ProvidesGetUserChallengePrizesUseCaseFactory(module, repositoryContractProvider);
  }

  /**
   * Static form that takes the repository directly rather than through a provider, and needs no
   * factory instance.
   */
  public static GetUserChallengePrizesUseCase providesGetUserChallengePrizesUseCase(
      DomainModule instance, HashtagRepositoryContract repositoryContract) {
    // A null use case from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetUserChallengePrizesUseCase(repositoryContract));
  }
}
