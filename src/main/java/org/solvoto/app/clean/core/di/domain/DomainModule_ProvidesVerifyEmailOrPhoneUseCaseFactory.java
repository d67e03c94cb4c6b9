/*
 * Produces a VerifyUserUseCase by passing a UserRepositoryContract from its provider to
 * DomainModule.providesVerifyEmailOrPhoneUseCase. The get() method and the static provides helper
 * follow this same route, and the module's result is checked for null before a caller sees it.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.user.VerifyUserUseCase;

public final class DomainModule_ProvidesVerifyEmailOrPhoneUseCaseFactory implements Factory<VerifyUserUseCase> {
  private final DomainModule module;

  /**
   * Kept as a provider so the repository is looked up only when get() is invoked.
   */
  private final Provider<UserRepositoryContract> userRepositoryContractProvider;

  public DomainModule_ProvidesVerifyEmailOrPhoneUseCaseFactory(DomainModule module,
      Provider<UserRepositoryContract> userRepositoryContractProvider) {
    this.module = module;
    this.userRepositoryContractProvider = userRepositoryContractProvider;
  }

  @Override
  public VerifyUserUseCase get() {
    // Resolves the repository on each call; no use case is cached between calls.
    return providesVerifyEmailOrPhoneUseCase(module, userRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesVerifyEmailOrPhoneUseCaseFactory create(DomainModule module,
      Provider<UserRepositoryContract> userRepositoryContractProvider) {    
    return new DomainModule_ProvidesVerifyEmailOrPhoneUseCaseFactory(module, userRepositoryContractProvider);
  };

  public static VerifyUserUseCase providesVerifyEmailOrPhoneUseCase(DomainModule instance,
      UserRepositoryContract userRepositoryContract) {    
    // Throws a NullPointerException when the module method hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesVerifyEmailOrPhoneUseCase(userRepositoryContract));
  };
}
