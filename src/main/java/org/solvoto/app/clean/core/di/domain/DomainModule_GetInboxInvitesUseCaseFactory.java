/*
 * Supplies a GetInboxInvitesUseCase by passing a ChatRepositoryContract from its provider to
 * DomainModule.getInboxInvitesUseCase. get() and the static helper share that path. A null module
 * result is turned into a NullPointerException by Preconditions.checkNotNullFromProvides.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxInvitesUseCase;

public final class DomainModule_GetInboxInvitesUseCaseFactory implements Factory<GetInboxInvitesUseCase> {
  private final DomainModule module;

  private final Provider<ChatRepositoryContract> repositoryProvider;

  public DomainModule_GetInboxInvitesUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInboxInvitesUseCase get() {
    // Each call resolves the repository again and invokes the module again; nothing is cached.
    return getInboxInvitesUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetInboxInvitesUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    return new DomainModule_GetInboxInvitesUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Direct callers with a module and a repository in hand get the same null check.
   */
  public static GetInboxInvitesUseCase getInboxInvitesUseCase(DomainModule instance,
      ChatRepositoryContract repository) {
    return Preconditions.checkNotNullFromProvides(instance.getInboxInvitesUseCase(repository));
  }
}
