/*
 * Produces GetHashtagStoriesUseCase objects for Dagger by combining a HashtagRepositoryContract
 * and a CoroutineDispatcher, both taken from providers. create and the constructor keep the module
 * and providers without calling them. Each get resolves the two dependencies and routes them
 * through the static method, which delegates to DomainModule and checks the result for null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase;

public final class DomainModule_ProvidesGetHashtagStoriesUseCaseFactory implements Factory<GetHashtagStoriesUseCase> {
  private final DomainModule module;

  private final Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider;

  /**
   * Resolved lazily on each get, so a dispatcher binding that changes between calls is picked up
   * by later use cases.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DomainModule_ProvidesGetHashtagStoriesUseCaseFactory(DomainModule module,
      Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.hashtagRepositoryContractProvider = hashtagRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetHashtagStoriesUseCase get() {
    // The repository provider runs first and the dispatcher provider second, matching the module
    // method's parameter order; an exception from the first stops the second from running.
    return providesGetHashtagStoriesUseCase(module, hashtagRepositoryContractProvider.get(),
        dispatcherProvider.get());
  }

  public static DomainModule_ProvidesGetHashtagStoriesUseCaseFactory create(DomainModule module,
      Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DomainModule_ProvidesGetHashtagStoriesUseCaseFactory(module,
        hashtagRepositoryContractProvider, dispatcherProvider);
  }

  public static GetHashtagStoriesUseCase providesGetHashtagStoriesUseCase(DomainModule instance,
      HashtagRepositoryContract hashtagRepositoryContract, CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetHashtagStoriesUseCase(hashtagRepositoryContract,
        dispatcher));
  }
}
