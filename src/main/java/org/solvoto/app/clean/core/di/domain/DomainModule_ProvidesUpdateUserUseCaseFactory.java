/*
 * Returns an UpdateBirthdayUseCase made by DomainModule.providesUpdateUserUseCase from a
 * UserRepositoryContract drawn from its provider. get() and the static helper share this path, and
 * a null from the module is refused.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateBirthdayUseCase;

public final class DomainModule_ProvidesUpdateUserUseCaseFactory implements Factory<UpdateBirthdayUseCase> {
  private final DomainModule module;

  private final Provider<UserRepositoryContract> repositoryProvider;

  public DomainModule_ProvidesUpdateUserUseCaseFactory(DomainModule module,
      Provider<UserRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBirthdayUseCase get() {
    // The repository is resolved anew on each call and no instance is kept here.
    return providesUpdateUserUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdateUserUseCaseFactory create(DomainModule module,
      Provider<UserRepositoryContract> repositoryProvider) {    
    return new DomainModule_ProvidesUpdateUserUseCaseFactory(module, repositoryProvider);
  };

  public static UpdateBirthdayUseCase providesUpdateUserUseCase(DomainModule instance,
      UserRepositoryContract repository) {    
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateUserUseCase(repository));
  };
}
