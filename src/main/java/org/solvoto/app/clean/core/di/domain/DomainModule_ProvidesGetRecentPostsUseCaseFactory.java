/*
 * Builds GetRecentPostsUseCase objects for Dagger from a StoryRepositoryContract and two RxJava
 * Schedulers, one for observing and one for subscribing, each taken from a provider. The
 * constructor and create only store the module and the three providers. get resolves all three on
 * every call and forwards them through the static method, which calls DomainModule and rejects a
 * null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.story.GetRecentPostsUseCase;

public final class DomainModule_ProvidesGetRecentPostsUseCaseFactory implements Factory<GetRecentPostsUseCase> {
  private final DomainModule module;

  private final Provider<StoryRepositoryContract> storyRepositoryContractProvider;

  /**
   * The observe and subscribe scheduler providers have the same type, so their relative order in
   * the constructor, create, get and the static method is kept by convention only. A swap would
   * compile and hand the use case the wrong schedulers.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesGetRecentPostsUseCaseFactory(DomainModule module,
      Provider<StoryRepositoryContract> storyRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.storyRepositoryContractProvider = storyRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public GetRecentPostsUseCase get() {
    // Arguments are evaluated left to right: first the story repository, then the observe
    // scheduler, then the subscribe scheduler. An exception from one provider stops the later ones
    // from being called.
    return providesGetRecentPostsUseCase(module, storyRepositoryContractProvider.get(),
        observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesGetRecentPostsUseCaseFactory create(DomainModule module,
      Provider<StoryRepositoryContract> storyRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesGetRecentPostsUseCaseFactory(module,
        storyRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static GetRecentPostsUseCase providesGetRecentPostsUseCase(DomainModule instance,
      StoryRepositoryContract storyRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so get
    // never returns a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetRecentPostsUseCase(storyRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
