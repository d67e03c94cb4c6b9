/*
 * Supplies a DeleteEducationUseCase built by DomainModule.getDeleteEducationUseCase from a
 * UserRepositoryContract. get() resolves the repository and calls the static helper. The helper
 * rejects a null return from the module with a NullPointerException.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteEducationUseCase;

public final class DomainModule_GetDeleteEducationUseCaseFactory implements Factory<DeleteEducationUseCase> {
  private final DomainModule module;

  /**
   * This provider is asked again on every get(); the factory itself keeps no repository or
   * use-case instance.
   */
  private final Provider<UserRepositoryContract> repositoryProvider;

  public DomainModule_GetDeleteEducationUseCaseFactory(DomainModule module,
      Provider<UserRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteEducationUseCase get() {
    return getDeleteEducationUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetDeleteEducationUseCaseFactory create(DomainModule module,
      Provider<UserRepositoryContract> repositoryProvider) {
    return new DomainModule_GetDeleteEducationUseCaseFactory(module, repositoryProvider);
  }

  public static DeleteEducationUseCase getDeleteEducationUseCase(DomainModule instance,
      UserRepositoryContract repository) {
    // This is the only call to the module method; the wrapper adds nothing beyond the null check.
    return Preconditions.checkNotNullFromProvides(instance.getDeleteEducationUseCase(repository));
  }
}
