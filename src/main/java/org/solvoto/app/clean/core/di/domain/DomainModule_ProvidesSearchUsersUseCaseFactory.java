/*
 * Supplies a SearchUsersUseCase by passing a chat repository to
 * DomainModule.providesSearchUsersUseCase. Construction keeps the provider unread; get resolves it
 * and delegates to the static method, which null-checks the module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.SearchUsersUseCase;

public final class DomainModule_ProvidesSearchUsersUseCaseFactory implements Factory<SearchUsersUseCase> {
  private final DomainModule module;

  private final Provider<ChatRepositoryContract> chatRepositoryContractProvider;

  public DomainModule_ProvidesSearchUsersUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> chatRepositoryContractProvider) {
    this.module = module;
    this.chatRepositoryContractProvider = chatRepositoryContractProvider;
  }

  @Override
  public SearchUsersUseCase get() {
    // Reads the chat repository provider on every call, so each use case gets whatever that
    // provider returns at that moment.
    return providesSearchUsersUseCase(module, chatRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesSearchUsersUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> chatRepositoryContractProvider) {
    return new DomainModule_ProvidesSearchUsersUseCaseFactory(module,
        chatRepositoryContractProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException if the module returns null.
   */
  public static SearchUsersUseCase providesSearchUsersUseCase(DomainModule instance,
      ChatRepositoryContract chatRepositoryContract) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchUsersUseCase(chatRepositoryContract));
  }
}
