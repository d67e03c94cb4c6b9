/*
 * Supplies a GetInboxUseCase by resolving a ChatRepositoryContract and passing it to
 * DomainModule.getGetInboxUseCase. Each get() goes through the static helper. The helper applies
 * Preconditions.checkNotNullFromProvides, so a null from the module fails right away.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxUseCase;

public final class DomainModule_GetGetInboxUseCaseFactory implements Factory<GetInboxUseCase> {
  private final DomainModule module;

  /**
   * This provider is asked again on every get(), so repository sharing depends entirely on the
   * provider passed in.
   */
  private final Provider<ChatRepositoryContract> repositoryProvider;

  public DomainModule_GetGetInboxUseCaseFactory(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInboxUseCase get() {
    return getGetInboxUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetGetInboxUseCaseFactory create(DomainModule module,
      Provider<ChatRepositoryContract> repositoryProvider) {
    // Nothing is resolved at creation; the repository is only requested inside get().
    return new DomainModule_GetGetInboxUseCaseFactory(module, repositoryProvider);
  }

  public static GetInboxUseCase getGetInboxUseCase(DomainModule instance,
      ChatRepositoryContract repository) {
    return Preconditions.checkNotNullFromProvides(instance.getGetInboxUseCase(repository));
  }
}
