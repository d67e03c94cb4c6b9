/*
 * Supplies a SendMessageToUserUseCase from DomainModule.providesSendMessageToUserUseCase, which
 * needs a chat repository. Construction keeps the provider unread; get resolves it and hands it to
 * the static method that null-checks the module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToUserUseCase;

public final class DomainModule_ProvidesSendMessageToUserUseCaseFactory implements Factory<SendMessageToUserUseCase> {
  private final DomainModule module;

  private final Provider<ChatRepositoryContract> chatRepositoryContractProvider;

  public DomainModule_ProvidesSendMessageToUserUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> chatRepositoryContractProvider) {
    this.module = module;
    this.chatRepositoryContractProvider = chatRepositoryContractProvider;
  }

  @Override
  public SendMessageToUserUseCase get() {
    // Every call reads the chat repository provider again and asks the module for a new result.
    return providesSendMessageToUserUseCase(module, chatRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesSendMessageToUserUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> chatRepositoryContractProvider) {
    return new DomainModule_ProvidesSendMessageToUserUseCaseFactory(module,
        chatRepositoryContractProvider);
  }

  /**
   * Static so component code can call the module with a resolved repository directly; a null
   * result throws NullPointerException.
   */
  public static SendMessageToUserUseCase providesSendMessageToUserUseCase(DomainModule instance,
      ChatRepositoryContract chatRepositoryContract) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendMessageToUserUseCase(chatRepositoryContract));
  }
}
