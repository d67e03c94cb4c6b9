/*
 * Supplies LeaveThreadUseCase built from a ChatRepositoryContract by
 * DomainModule.leaveThreadUseCase. create stores the module and repository provider. get()
 * resolves the repository on each call and forwards it through the static method, which throws a
 * NullPointerException if the module returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.LeaveThreadUseCase;

public final class DomainModule_LeaveThreadUseCaseFactory implements Factory<LeaveThreadUseCase> {
  private final DomainModule module;

  private final Provider<ChatRepositoryContract> repositoryProvider;

  public DomainModule_LeaveThreadUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeaveThreadUseCase get() {
    return leaveThreadUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_LeaveThreadUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    return new DomainModule_LeaveThreadUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static counterpart of get() that takes an already-resolved repository and applies the same
   * null check.
   */
  public static LeaveThreadUseCase leaveThreadUseCase(DomainModule instance,
      ChatRepositoryContract repository) {
    return Preconditions.checkNotNullFromProvides(instance.leaveThreadUseCase(repository));
  }
}
