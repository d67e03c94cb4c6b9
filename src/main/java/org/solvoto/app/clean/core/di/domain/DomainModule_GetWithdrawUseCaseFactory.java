/*
 * Produces WithdrawUseCase from a WalletRepository via DomainModule.getWithdrawUseCase. get()
 * resolves the repository from its provider at call time and passes it through the static method,
 * which invokes the module and rejects a null return.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository;
import org.solvoto.app.clean_feature.wallet.domain.usecase.WithdrawUseCase;

public final class DomainModule_GetWithdrawUseCaseFactory implements Factory<WithdrawUseCase> {
  private final DomainModule module;

  /**
   * Stored as a Provider so resolving the repository waits until a WithdrawUseCase is requested.
   */
  private final Provider<WalletRepository> repositoryProvider;

  public DomainModule_GetWithdrawUseCaseFactory(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WithdrawUseCase get() {
    // Nothing is cached; each call reaches the module again.
    return getWithdrawUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetWithdrawUseCaseFactory create(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    return new DomainModule_GetWithdrawUseCaseFactory(module, repositoryProvider);
  }

  public static WithdrawUseCase getWithdrawUseCase(DomainModule instance,
      WalletRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getWithdrawUseCase(repository));
  }
}
