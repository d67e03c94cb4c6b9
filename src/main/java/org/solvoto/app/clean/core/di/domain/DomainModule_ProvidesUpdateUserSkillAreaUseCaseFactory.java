/*
 * Builds an UpdateUserSkillAreaUseCase by obtaining a UserRepositoryContract from its provider and
 * passing it to DomainModule.providesUpdateUserSkillAreaUseCase. Both get() and the static helper
 * run that module call, and its result is null-checked before it is returned.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateUserSkillAreaUseCase;

public final class DomainModule_ProvidesUpdateUserSkillAreaUseCaseFactory implements Factory<UpdateUserSkillAreaUseCase> {
  private final DomainModule module;

  private final Provider<UserRepositoryContract> repositoryProvider;

  public DomainModule_ProvidesUpdateUserSkillAreaUseCaseFactory(DomainModule module,
      Provider<UserRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserSkillAreaUseCase get() {
    // The repository provider is asked on every call with no caching, so each call may yield a
    // distinct use case.
    return providesUpdateUserSkillAreaUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdateUserSkillAreaUseCaseFactory create(DomainModule module,
      Provider<UserRepositoryContract> repositoryProvider) {    
    return new DomainModule_ProvidesUpdateUserSkillAreaUseCaseFactory(module, repositoryProvider);
  };

  public static UpdateUserSkillAreaUseCase providesUpdateUserSkillAreaUseCase(DomainModule instance,
      UserRepositoryContract repository) {    
    // checkNotNullFromProvides throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateUserSkillAreaUseCase(repository));
  };
}
