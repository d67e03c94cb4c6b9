/*
 * Yields an UpdateIdentifierUseCase by fetching a UserRepositoryContract from its provider and
 * passing it to DomainModule.providesUpdateEmailUseCase. Both the get() path and the static helper
 * go through that module method, and a null result is rejected.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateIdentifierUseCase;

public final class DomainModule_ProvidesUpdateEmailUseCaseFactory implements Factory<UpdateIdentifierUseCase> {
  private final DomainModule module;

  private final Provider<UserRepositoryContract> userRepositoryContractProvider;

  public DomainModule_ProvidesUpdateEmailUseCaseFactory(DomainModule module,
      Provider<UserRepositoryContract> userRepositoryContractProvider) {
    this.module = module;
    this.userRepositoryContractProvider = userRepositoryContractProvider;
  }

  @Override
  public UpdateIdentifierUseCase get() {
    // The repository provider is queried on each call and nothing is stored, so repeated calls can
    // return distinct use cases.
    return providesUpdateEmailUseCase(module, userRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesUpdateEmailUseCaseFactory create(DomainModule module,
      Provider<UserRepositoryContract> userRepositoryContractProvider) {    
    return new DomainModule_ProvidesUpdateEmailUseCaseFactory(module, userRepositoryContractProvider);
  };

  public static UpdateIdentifierUseCase providesUpdateEmailUseCase(DomainModule instance,
      UserRepositoryContract userRepositoryContract) {    
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateEmailUseCase(userRepositoryContract));
  };
}
