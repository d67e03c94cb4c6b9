/*
 * Produces a RemoveMentionUseCase by resolving a MentionRepositoryContract and two Scheduler
 * providers and passing them to DomainModule.providesRemoveMentionUseCase. The constructor or
 * create only retains the providers, and get resolves them on every call. Because no instance is
 * stored here, each get builds through the module again, and the static method applies a null
 * check to the result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.mention.RemoveMentionUseCase;

public final class DomainModule_ProvidesRemoveMentionUseCaseFactory implements Factory<RemoveMentionUseCase> {
  private final DomainModule module;

  private final Provider<MentionRepositoryContract> mentionRepositoryContractProvider;

  /**
   * Sharing the Scheduler type with subscribeSchedulerProvider means only position distinguishes
   * the two, so reordering them anywhere would compile but reverse their roles.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  public DomainModule_ProvidesRemoveMentionUseCaseFactory(DomainModule module,
      Provider<MentionRepositoryContract> mentionRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.mentionRepositoryContractProvider = mentionRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public RemoveMentionUseCase get() {
    // The mention repository is resolved first, followed by the observe and subscribe schedulers,
    // in argument order.
    return providesRemoveMentionUseCase(module, mentionRepositoryContractProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get());
  }

  public static DomainModule_ProvidesRemoveMentionUseCaseFactory create(DomainModule module,
      Provider<MentionRepositoryContract> mentionRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesRemoveMentionUseCaseFactory(module, mentionRepositoryContractProvider, observeSchedulerProvider, subscribeSchedulerProvider);
  }

  public static RemoveMentionUseCase providesRemoveMentionUseCase(DomainModule instance,
      MentionRepositoryContract mentionRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoveMentionUseCase(mentionRepositoryContract, observeScheduler, subscribeScheduler));
  }
}
