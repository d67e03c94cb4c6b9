/*
 * Builds a GetFeedUseCase from a feed repository and a coroutine dispatcher, both fetched from
 * providers in get() and passed on through the static providesGetFeedUseCase. That method calls
 * DomainModule.providesGetFeedUseCase and rejects a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.solvoto.app.clean.domain.repository.feature.feed.FeedRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.feed.GetFeedUseCase;

public final class DomainModule_ProvidesGetFeedUseCaseFactory implements Factory<GetFeedUseCase> {
  private final DomainModule module;

  private final Provider<FeedRepositoryContract> feedRepositoryContractProvider;

  /**
   * Supplies the dispatcher the use case receives; which one depends on the binding behind this
   * provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DomainModule_ProvidesGetFeedUseCaseFactory(DomainModule module,
      Provider<FeedRepositoryContract> feedRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.feedRepositoryContractProvider = feedRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFeedUseCase get() {
    // The repository is resolved before the dispatcher, and both are fetched again on each call.
    return providesGetFeedUseCase(module, feedRepositoryContractProvider.get(),
        dispatcherProvider.get());
  }

  public static DomainModule_ProvidesGetFeedUseCaseFactory create(DomainModule module,
      Provider<FeedRepositoryContract> feedRepositoryContractProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DomainModule_ProvidesGetFeedUseCaseFactory(module, feedRepositoryContractProvider,
        dispatcherProvider);
  }

  public static GetFeedUseCase providesGetFeedUseCase(DomainModule instance,
      FeedRepositoryContract feedRepositoryContract, CoroutineDispatcher dispatcher) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetFeedUseCase(feedRepositoryContract,
        dispatcher));
  }
}
