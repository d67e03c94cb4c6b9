/*
 * Supplies a QuoteRepostUseCase from a single ShareRepositoryContract provider via
 * DomainModule.providesQuoteRepostUseCase. Unlike the scheduler-based factories, no Scheduler is
 * passed to the module method. Each get call resolves the provider and calls the module again,
 * since no instance is kept here.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.share.QuoteRepostUseCase;

public final class DomainModule_ProvidesQuoteRepostUseCaseFactory implements Factory<QuoteRepostUseCase> {
  private final DomainModule module;

  private final Provider<ShareRepositoryContract> shareRepositoryContractProvider;

  public DomainModule_ProvidesQuoteRepostUseCaseFactory(DomainModule module,
      Provider<ShareRepositoryContract> shareRepositoryContractProvider) {
    this.module = module;
    this.shareRepositoryContractProvider = shareRepositoryContractProvider;
  }

  @Override
  public QuoteRepostUseCase get() {
    // The share repository is resolved at call time, not at construction, so the provider is only
    // asked when a use case is requested.
    return providesQuoteRepostUseCase(module, shareRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesQuoteRepostUseCaseFactory create(DomainModule module,
      Provider<ShareRepositoryContract> shareRepositoryContractProvider) {
    return new DomainModule_ProvidesQuoteRepostUseCaseFactory(module, shareRepositoryContractProvider);
  }

  public static QuoteRepostUseCase providesQuoteRepostUseCase(DomainModule instance,
      ShareRepositoryContract shareRepositoryContract) {
    // A null from the module method causes NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesQuoteRepostUseCase(shareRepositoryContract));
  }
}
