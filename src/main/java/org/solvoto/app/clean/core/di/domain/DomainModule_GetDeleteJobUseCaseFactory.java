/*
 * Supplies a DeleteJobUseCase by passing a UserRepositoryContract from the injected provider to
 * DomainModule.getDeleteJobUseCase. Each get() follows the same static path, and that path throws
 * a NullPointerException if the module returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteJobUseCase;

public final class DomainModule_GetDeleteJobUseCaseFactory implements Factory<DeleteJobUseCase> {
  private final DomainModule module;

  private final Provider<UserRepositoryContract> repositoryProvider;

  public DomainModule_GetDeleteJobUseCaseFactory(DomainModule module,
      Provider<UserRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteJobUseCase get() {
    // With no caching, a second get() repeats both the repository lookup and the module call.
    return getDeleteJobUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetDeleteJobUseCaseFactory create(DomainModule module,
      Provider<UserRepositoryContract> repositoryProvider) {
    return new DomainModule_GetDeleteJobUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Callers that already have the module and a repository can use this directly and get the same
   * null check.
   */
  public static DeleteJobUseCase getDeleteJobUseCase(DomainModule instance,
      UserRepositoryContract repository) {
    return Preconditions.checkNotNullFromProvides(instance.getDeleteJobUseCase(repository));
  }
}
