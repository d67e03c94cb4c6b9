/*
 * Produces ResetPasswordWithTokenUseCase objects for a Dagger graph through
 * DomainModule.providesResetPasswordUseCase, fed by an AuthRepositoryContract provider. get()
 * resolves the repository per call and passes it to the static helper, which calls the module and
 * applies a null check.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithTokenUseCase;

public final class DomainModule_ProvidesResetPasswordUseCaseFactory implements Factory<ResetPasswordWithTokenUseCase> {
  private final DomainModule module;

  private final Provider<AuthRepositoryContract> repositoryProvider;

  public DomainModule_ProvidesResetPasswordUseCaseFactory(DomainModule module,
      Provider<AuthRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordWithTokenUseCase get() {
    // The repository is resolved at call time, so each use case receives whatever the provider
    // supplies at that moment.
    return providesResetPasswordUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesResetPasswordUseCaseFactory create(DomainModule module,
      Provider<AuthRepositoryContract> repositoryProvider) {
    return new DomainModule_ProvidesResetPasswordUseCaseFactory(module, repositoryProvider);
  }

  public static ResetPasswordWithTokenUseCase providesResetPasswordUseCase(DomainModule instance,
      AuthRepositoryContract repository) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesResetPasswordUseCase(repository));
  }
}
