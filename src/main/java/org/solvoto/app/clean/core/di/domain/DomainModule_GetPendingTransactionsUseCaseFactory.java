/*
 * Produces GetPendingTransactionsUseCase from a WalletRepository via
 * DomainModule.getPendingTransactionsUseCase. The factory keeps only the module and a repository
 * provider. get() resolves the repository lazily, then the static method calls the module and
 * enforces a non-null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetPendingTransactionsUseCase;

public final class DomainModule_GetPendingTransactionsUseCaseFactory implements Factory<GetPendingTransactionsUseCase> {
  private final DomainModule module;

  /**
   * Held as a Provider so the repository is not created when the factory is built.
   */
  private final Provider<WalletRepository> repositoryProvider;

  public DomainModule_GetPendingTransactionsUseCaseFactory(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPendingTransactionsUseCase get() {
    // Each invocation asks the provider again and calls the module again; this factory keeps no
    // instance between calls.
    return getPendingTransactionsUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetPendingTransactionsUseCaseFactory create(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    return new DomainModule_GetPendingTransactionsUseCaseFactory(module, repositoryProvider);
  }

  public static GetPendingTransactionsUseCase getPendingTransactionsUseCase(DomainModule instance,
      WalletRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getPendingTransactionsUseCase(repository));
  }
}
