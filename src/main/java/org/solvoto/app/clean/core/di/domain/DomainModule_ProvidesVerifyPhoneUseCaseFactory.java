/*
 * Creates a VerifyPhoneUseCase by taking a UserRepositoryContract from its provider and passing it
 * to DomainModule.providesVerifyPhoneUseCase. get() and the static helper both go through that
 * module method, and a null result is rejected.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.user.VerifyPhoneUseCase;

public final class DomainModule_ProvidesVerifyPhoneUseCaseFactory implements Factory<VerifyPhoneUseCase> {
  private final DomainModule module;

  private final Provider<UserRepositoryContract> userRepositoryContractProvider;

  public DomainModule_ProvidesVerifyPhoneUseCaseFactory(DomainModule module,
      Provider<UserRepositoryContract> userRepositoryContractProvider) {
    this.module = module;
    this.userRepositoryContractProvider = userRepositoryContractProvider;
  }

  @Override
  public VerifyPhoneUseCase get() {
    // Each call asks the provider for the repository again and keeps nothing, so each call may
    // return a new use case.
    return providesVerifyPhoneUseCase(module, userRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesVerifyPhoneUseCaseFactory create(DomainModule module,
      Provider<UserRepositoryContract> userRepositoryContractProvider) {    
    return new DomainModule_ProvidesVerifyPhoneUseCaseFactory(module, userRepositoryContractProvider);
  };

  public static VerifyPhoneUseCase providesVerifyPhoneUseCase(DomainModule instance,
      UserRepositoryContract userRepositoryContract) {    
    // checkNotNullFromProvides raises a NullPointerException rather than returning a null from the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.providesVerifyPhoneUseCase(userRepositoryContract));
  };
}
