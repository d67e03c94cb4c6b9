/*
 * Supplies a SendMessageToThreadUseCase by passing a chat repository to
 * DomainModule.providesSendMessageToThreadUseCase. get resolves the stored provider each time and
 * goes through the static method, which rejects a null module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToThreadUseCase;

public final class DomainModule_ProvidesSendMessageToThreadUseCaseFactory implements Factory<SendMessageToThreadUseCase> {
  private final DomainModule module;

  private final Provider<ChatRepositoryContract> chatRepositoryContractProvider;

  public DomainModule_ProvidesSendMessageToThreadUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> chatRepositoryContractProvider) {
    this.module = module;
    this.chatRepositoryContractProvider = chatRepositoryContractProvider;
  }

  @Override
  public SendMessageToThreadUseCase get() {
    // Nothing is memoized here: repeated calls repeat both the provider read and the module call.
    return providesSendMessageToThreadUseCase(module, chatRepositoryContractProvider.get());
  }

  /**
   * Same as calling the constructor; it wraps the module and provider without resolving anything.
   */
  public static DomainModule_ProvidesSendMessageToThreadUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> chatRepositoryContractProvider) {
    return new DomainModule_ProvidesSendMessageToThreadUseCaseFactory(module,
        chatRepositoryContractProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null.
   */
  public static SendMessageToThreadUseCase providesSendMessageToThreadUseCase(DomainModule instance,
      ChatRepositoryContract chatRepositoryContract) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendMessageToThreadUseCase(chatRepositoryContract));
  }
}
