/*
 * Supplies a DeclineChannelInviteUseCase by passing a ChatRepositoryContract from the injected
 * provider to DomainModule.declineChannelInviteUseCase. Each get() goes through the static helper.
 * The helper throws a NullPointerException if the module produces null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.DeclineChannelInviteUseCase;

public final class DomainModule_DeclineChannelInviteUseCaseFactory implements Factory<DeclineChannelInviteUseCase> {
  private final DomainModule module;

  /**
   * This provider is resolved again on every get(), so any sharing of a single repository instance
   * comes from the provider's scoping.
   */
  private final Provider<ChatRepositoryContract> repositoryProvider;

  public DomainModule_DeclineChannelInviteUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeclineChannelInviteUseCase get() {
    return declineChannelInviteUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_DeclineChannelInviteUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    return new DomainModule_DeclineChannelInviteUseCaseFactory(module, repositoryProvider);
  }

  public static DeclineChannelInviteUseCase declineChannelInviteUseCase(DomainModule instance,
      ChatRepositoryContract repository) {
    // This can also be called directly with an existing module and repository; the null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(instance.declineChannelInviteUseCase(repository));
  }
}
