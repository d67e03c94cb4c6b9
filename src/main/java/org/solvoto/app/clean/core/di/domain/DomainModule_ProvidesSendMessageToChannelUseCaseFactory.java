/*
 * Supplies a SendMessageToChannelUseCase from DomainModule.providesSendMessageToChannelUseCase,
 * given a chat repository. The stored provider is resolved only in get, which passes the value to
 * the static method that null-checks the module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToChannelUseCase;

public final class DomainModule_ProvidesSendMessageToChannelUseCaseFactory implements Factory<SendMessageToChannelUseCase> {
  private final DomainModule module;

  private final Provider<ChatRepositoryContract> chatRepositoryContractProvider;

  /**
   * Only keeps its arguments; the chat repository is not requested until get runs.
   */
  public DomainModule_ProvidesSendMessageToChannelUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> chatRepositoryContractProvider) {
    this.module = module;
    this.chatRepositoryContractProvider = chatRepositoryContractProvider;
  }

  @Override
  public SendMessageToChannelUseCase get() {
    // Each call reads the provider and calls the module again; this class holds no built instance.
    return providesSendMessageToChannelUseCase(module, chatRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesSendMessageToChannelUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> chatRepositoryContractProvider) {
    return new DomainModule_ProvidesSendMessageToChannelUseCaseFactory(module,
        chatRepositoryContractProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException, so callers never see null.
   */
  public static SendMessageToChannelUseCase providesSendMessageToChannelUseCase(DomainModule instance,
      ChatRepositoryContract chatRepositoryContract) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendMessageToChannelUseCase(chatRepositoryContract));
  }
}
