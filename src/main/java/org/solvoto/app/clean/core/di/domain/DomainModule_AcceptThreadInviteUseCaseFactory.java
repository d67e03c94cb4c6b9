/*
 * Supplies an AcceptThreadInviteUseCase by resolving a ChatRepositoryContract and passing it to
 * DomainModule.acceptThreadInviteUseCase. get() and the static acceptThreadInviteUseCase share
 * that path. The module's return value is checked with Preconditions.checkNotNullFromProvides, so
 * null fails immediately.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptThreadInviteUseCase;

public final class DomainModule_AcceptThreadInviteUseCaseFactory implements Factory<AcceptThreadInviteUseCase> {
  private final DomainModule module;

  private final Provider<ChatRepositoryContract> repositoryProvider;

  public DomainModule_AcceptThreadInviteUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptThreadInviteUseCase get() {
    // There is no caching: each call resolves the repository again and runs the module method
    // again.
    return acceptThreadInviteUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_AcceptThreadInviteUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    // Construction stores references only; the repository is not requested until get() is called.
    return new DomainModule_AcceptThreadInviteUseCaseFactory(module, repositoryProvider);
  }

  public static AcceptThreadInviteUseCase acceptThreadInviteUseCase(DomainModule instance,
      ChatRepositoryContract repository) {
    return Preconditions.checkNotNullFromProvides(instance.acceptThreadInviteUseCase(repository));
  }
}
