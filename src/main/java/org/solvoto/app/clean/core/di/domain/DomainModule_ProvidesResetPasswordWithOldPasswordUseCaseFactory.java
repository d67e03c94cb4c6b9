/*
 * Builds ResetPasswordWithOldPasswordUseCase instances for a Dagger graph from DomainModule and
 * two repositories: a UserRepositoryContract and an AuthRepositoryContract. get() resolves both
 * providers on each call and passes them to the static
 * providesResetPasswordWithOldPasswordUseCase. That method calls the module and rejects a null
 * result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithOldPasswordUseCase;

public final class DomainModule_ProvidesResetPasswordWithOldPasswordUseCaseFactory implements Factory<ResetPasswordWithOldPasswordUseCase> {
  private final DomainModule module;

  /**
   * Supplies the user repository, which is the first argument passed to the module method.
   */
  private final Provider<UserRepositoryContract> userRepositoryProvider;

  /**
   * Supplies the auth repository, which is the second argument to the module method.
   */
  private final Provider<AuthRepositoryContract> authRepositoryProvider;

  public DomainModule_ProvidesResetPasswordWithOldPasswordUseCaseFactory(DomainModule module,
      Provider<UserRepositoryContract> userRepositoryProvider,
      Provider<AuthRepositoryContract> authRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResetPasswordWithOldPasswordUseCase get() {
    // The user repository is resolved before the auth repository, matching the module's parameter
    // order; both are fetched again on every call.
    return providesResetPasswordWithOldPasswordUseCase(module, userRepositoryProvider.get(),
        authRepositoryProvider.get());
  }

  public static DomainModule_ProvidesResetPasswordWithOldPasswordUseCaseFactory create(DomainModule module,
      Provider<UserRepositoryContract> userRepositoryProvider,
      Provider<AuthRepositoryContract> authRepositoryProvider) {
    return new DomainModule_ProvidesResetPasswordWithOldPasswordUseCaseFactory(module,
        userRepositoryProvider, authRepositoryProvider);
  }

  public static ResetPasswordWithOldPasswordUseCase providesResetPasswordWithOldPasswordUseCase(DomainModule instance,
      UserRepositoryContract userRepository, AuthRepositoryContract authRepository) {
    // Because the two repositories have distinct types, a misordered call fails to compile; a null
    // from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesResetPasswordWithOldPasswordUseCase(userRepository,
        authRepository));
  }
}
