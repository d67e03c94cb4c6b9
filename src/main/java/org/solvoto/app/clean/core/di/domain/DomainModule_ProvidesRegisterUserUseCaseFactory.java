/*
 * Builds a RegisterUserUseCase for Dagger from three repositories, AuthRepositoryContract,
 * AttributionRepositoryContract and UserRepositoryContract, by calling
 * DomainModule.providesRegisterUserUseCase. Two of the contracts come from an authentication
 * feature package and one from the shared domain package, and this factory is where they are
 * brought together for the use case. The constructor and create store the providers, and each get
 * call resolves all three and calls the module again, because nothing is cached. Since the three
 * dependency types differ, a misordered argument fails to compile rather than silently wiring the
 * wrong repository.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.repository.AttributionRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.use_case.RegisterUserUseCase;

public final class DomainModule_ProvidesRegisterUserUseCaseFactory implements Factory<RegisterUserUseCase> {
  private final DomainModule module;

  private final Provider<AuthRepositoryContract> authRepositoryContractProvider;

  /**
   * Attribution sits between auth and user in the constructor, in create, in get and in the static
   * method, and all four places must keep that order.
   */
  private final Provider<AttributionRepositoryContract> attributionRepositoryContractProvider;

  private final Provider<UserRepositoryContract> userRepositoryContractProvider;

  public DomainModule_ProvidesRegisterUserUseCaseFactory(DomainModule module,
      Provider<AuthRepositoryContract> authRepositoryContractProvider,
      Provider<AttributionRepositoryContract> attributionRepositoryContractProvider,
      Provider<UserRepositoryContract> userRepositoryContractProvider) {
    this.module = module;
    this.authRepositoryContractProvider = authRepositoryContractProvider;
    this.attributionRepositoryContractProvider = attributionRepositoryContractProvider;
    this.userRepositoryContractProvider = userRepositoryContractProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    // The providers are resolved in the order auth, attribution, user, each once per call, before
    // the module method runs.
    return providesRegisterUserUseCase(module, authRepositoryContractProvider.get(), attributionRepositoryContractProvider.get(), userRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesRegisterUserUseCaseFactory create(DomainModule module,
      Provider<AuthRepositoryContract> authRepositoryContractProvider,
      Provider<AttributionRepositoryContract> attributionRepositoryContractProvider,
      Provider<UserRepositoryContract> userRepositoryContractProvider) {
    return new DomainModule_ProvidesRegisterUserUseCaseFactory(module, authRepositoryContractProvider, attributionRepositoryContractProvider, userRepositoryContractProvider);
  }

  public static RegisterUserUseCase providesRegisterUserUseCase(DomainModule instance,
      AuthRepositoryContract authRepositoryContract,
      AttributionRepositoryContract attributionRepositoryContract,
      UserRepositoryContract userRepositoryContract) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // registration wiring fails at injection rather than on later use.
    return Preconditions.checkNotNullFromProvides(instance.providesRegisterUserUseCase(authRepositoryContract, attributionRepositoryContract, userRepositoryContract));
  }
}
