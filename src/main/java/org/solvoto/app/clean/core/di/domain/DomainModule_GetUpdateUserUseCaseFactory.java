/*
 * Builds UpdateUserUseCase by passing a UserRepositoryContract to
 * DomainModule.getUpdateUserUseCase. The factory holds the module and a repository provider from
 * create. Each get() resolves the repository and delegates to the static method, which throws a
 * NullPointerException if the module yields null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.UpdateUserUseCase;

public final class DomainModule_GetUpdateUserUseCaseFactory implements Factory<UpdateUserUseCase> {
  private final DomainModule module;

  private final Provider<UserRepositoryContract> userRepositoryProvider;

  public DomainModule_GetUpdateUserUseCaseFactory(DomainModule module,
      Provider<UserRepositoryContract> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // The repository is obtained when get() runs, so the factory can be built before the
    // repository is available.
    return getUpdateUserUseCase(module, userRepositoryProvider.get());
  }

  public static DomainModule_GetUpdateUserUseCaseFactory create(DomainModule module,
      Provider<UserRepositoryContract> userRepositoryProvider) {
    return new DomainModule_GetUpdateUserUseCaseFactory(module, userRepositoryProvider);
  }

  public static UpdateUserUseCase getUpdateUserUseCase(DomainModule instance,
      UserRepositoryContract userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.getUpdateUserUseCase(userRepository));
  }
}
