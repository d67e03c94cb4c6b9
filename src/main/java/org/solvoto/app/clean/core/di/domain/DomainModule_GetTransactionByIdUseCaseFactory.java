/*
 * Produces GetTransactionByIdUseCase from a WalletRepository via
 * DomainModule.getTransactionByIdUseCase. create stores the module and repository provider. get()
 * resolves the repository at call time and hands it to the static method, which calls the module
 * and rejects a null result with a NullPointerException.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetTransactionByIdUseCase;

public final class DomainModule_GetTransactionByIdUseCaseFactory implements Factory<GetTransactionByIdUseCase> {
  private final DomainModule module;

  /**
   * Kept as a Provider so the repository is requested on each get() rather than once at
   * construction.
   */
  private final Provider<WalletRepository> repositoryProvider;

  public DomainModule_GetTransactionByIdUseCaseFactory(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransactionByIdUseCase get() {
    return getTransactionByIdUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetTransactionByIdUseCaseFactory create(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    return new DomainModule_GetTransactionByIdUseCaseFactory(module, repositoryProvider);
  }

  public static GetTransactionByIdUseCase getTransactionByIdUseCase(DomainModule instance,
      WalletRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getTransactionByIdUseCase(repository));
  }
}
