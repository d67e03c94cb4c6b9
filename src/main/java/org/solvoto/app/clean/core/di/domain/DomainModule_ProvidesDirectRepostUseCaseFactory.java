/*
 * Produces a DirectRepostUseCase by fetching a share repository from its provider and passing it
 * to DomainModule.providesDirectRepostUseCase. The static helper can also be called without
 * building a factory.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.share.DirectRepostUseCase;

public final class DomainModule_ProvidesDirectRepostUseCaseFactory implements Factory<DirectRepostUseCase> {
  private final DomainModule module;

  private final Provider<ShareRepositoryContract> shareRepositoryContractProvider;

  public DomainModule_ProvidesDirectRepostUseCaseFactory(DomainModule module,
      Provider<ShareRepositoryContract> shareRepositoryContractProvider) {
    this.module = module;
    this.shareRepositoryContractProvider = shareRepositoryContractProvider;
  }

  @Override
  public DirectRepostUseCase get() {
    // The repository is requested anew on every call, and the module method runs each time;
    // nothing is cached.
    return providesDirectRepostUseCase(module, shareRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesDirectRepostUseCaseFactory create(DomainModule module,
      Provider<ShareRepositoryContract> shareRepositoryContractProvider) {
    return new DomainModule_ProvidesDirectRepostUseCaseFactory(module,
        shareRepositoryContractProvider);
  }

  public static DirectRepostUseCase providesDirectRepostUseCase(DomainModule instance,
      ShareRepositoryContract shareRepositoryContract) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDirectRepostUseCase(shareRepositoryContract));
  }
}
