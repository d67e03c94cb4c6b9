/*
 * Supplies an AcceptChannelInviteUseCase, which DomainModule.acceptChannelInviteUseCase builds
 * from a ChatRepositoryContract. get() takes the repository from its provider and forwards it to
 * the static helper. The helper calls the module and throws a NullPointerException on a null
 * result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptChannelInviteUseCase;

public final class DomainModule_AcceptChannelInviteUseCaseFactory implements Factory<AcceptChannelInviteUseCase> {
  private final DomainModule module;

  /**
   * This provider is called once per get(), so whether successive use cases share one repository
   * depends on how the provider is scoped.
   */
  private final Provider<ChatRepositoryContract> repositoryProvider;

  public DomainModule_AcceptChannelInviteUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptChannelInviteUseCase get() {
    return acceptChannelInviteUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_AcceptChannelInviteUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    return new DomainModule_AcceptChannelInviteUseCaseFactory(module, repositoryProvider);
  }

  public static AcceptChannelInviteUseCase acceptChannelInviteUseCase(DomainModule instance,
      ChatRepositoryContract repository) {
    // The module method alone builds the use case; this line only rejects a null return.
    return Preconditions.checkNotNullFromProvides(instance.acceptChannelInviteUseCase(repository));
  }
}
