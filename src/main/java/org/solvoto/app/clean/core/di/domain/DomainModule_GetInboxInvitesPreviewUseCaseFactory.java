/*
 * Supplies a GetInboxInvitesPreviewUseCase, which DomainModule.getInboxInvitesPreviewUseCase
 * builds from a ChatRepositoryContract taken from the injected provider. Every get() resolves the
 * repository and goes through the static helper. The helper throws a NullPointerException if the
 * module returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxInvitesPreviewUseCase;

public final class DomainModule_GetInboxInvitesPreviewUseCaseFactory implements Factory<GetInboxInvitesPreviewUseCase> {
  private final DomainModule module;

  /**
   * This provider is queried per get(); the factory keeps no repository between calls, so scoping
   * decides whether instances are reused.
   */
  private final Provider<ChatRepositoryContract> repositoryProvider;

  public DomainModule_GetInboxInvitesPreviewUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInboxInvitesPreviewUseCase get() {
    return getInboxInvitesPreviewUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetInboxInvitesPreviewUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    return new DomainModule_GetInboxInvitesPreviewUseCaseFactory(module, repositoryProvider);
  }

  public static GetInboxInvitesPreviewUseCase getInboxInvitesPreviewUseCase(DomainModule instance,
      ChatRepositoryContract repository) {
    // The module method is the only builder; this line just guards its result against null.
    return Preconditions.checkNotNullFromProvides(instance.getInboxInvitesPreviewUseCase(repository));
  }
}
