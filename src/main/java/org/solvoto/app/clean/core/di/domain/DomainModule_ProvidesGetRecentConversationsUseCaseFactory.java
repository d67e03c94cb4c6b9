/*
 * Supplies GetRecentConversationsUseCase objects to Dagger by taking a ChatRepositoryContract from
 * its provider and passing it to DomainModule. The constructor and create store the module and
 * provider only. get resolves the chat repository on each call and routes it through the static
 * method, which performs the module call and the null check.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecentConversationsUseCase;

public final class DomainModule_ProvidesGetRecentConversationsUseCaseFactory implements Factory<GetRecentConversationsUseCase> {
  private final DomainModule module;

  private final Provider<ChatRepositoryContract> chatRepositoryContractProvider;

  public DomainModule_ProvidesGetRecentConversationsUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> chatRepositoryContractProvider) {
    this.module = module;
    this.chatRepositoryContractProvider = chatRepositoryContractProvider;
  }

  @Override
  public GetRecentConversationsUseCase get() {
    // A fresh module call happens on every get, so this factory holds no conversation use case
    // between calls.
    return providesGetRecentConversationsUseCase(module, chatRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetRecentConversationsUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> chatRepositoryContractProvider) {
    return new DomainModule_ProvidesGetRecentConversationsUseCaseFactory(module,
        chatRepositoryContractProvider);
  }

  public static GetRecentConversationsUseCase providesGetRecentConversationsUseCase(DomainModule instance,
      ChatRepositoryContract chatRepositoryContract) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, and
    // that null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesGetRecentConversationsUseCase(chatRepositoryContract));
  }
}
