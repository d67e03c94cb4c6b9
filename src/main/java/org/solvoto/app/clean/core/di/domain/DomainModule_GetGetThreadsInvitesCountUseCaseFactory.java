/*
 * Supplies a GetThreadsInvitesCountUseCase by resolving a ChatRepositoryContract and passing it to
 * DomainModule.getGetThreadsInvitesCountUseCase. get() delegates to the static helper. The helper
 * wraps the module call so that a null result becomes a NullPointerException instead of an
 * injected null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsInvitesCountUseCase;

public final class DomainModule_GetGetThreadsInvitesCountUseCaseFactory implements Factory<GetThreadsInvitesCountUseCase> {
  private final DomainModule module;

  /**
   * This provider is resolved again on every get(); whether thread-invite counts share a
   * repository with other chat use cases depends on its scoping.
   */
  private final Provider<ChatRepositoryContract> repositoryProvider;

  public DomainModule_GetGetThreadsInvitesCountUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetThreadsInvitesCountUseCase get() {
    return getGetThreadsInvitesCountUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetGetThreadsInvitesCountUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    // Creation only stores references; the repository is requested lazily inside get().
    return new DomainModule_GetGetThreadsInvitesCountUseCaseFactory(module, repositoryProvider);
  }

  public static GetThreadsInvitesCountUseCase getGetThreadsInvitesCountUseCase(DomainModule instance,
      ChatRepositoryContract repository) {
    return Preconditions.checkNotNullFromProvides(instance.getGetThreadsInvitesCountUseCase(repository));
  }
}
