/*
 * Supplies a GetCompletedTransactionsUseCase by taking a WalletRepository from its provider and
 * passing it to DomainModule.getCompletedTransactionsUseCase. get() delegates to the static
 * helper, which wraps the module call in Preconditions.checkNotNullFromProvides. A null result
 * therefore surfaces as a NullPointerException at injection time.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetCompletedTransactionsUseCase;

public final class DomainModule_GetCompletedTransactionsUseCaseFactory implements Factory<GetCompletedTransactionsUseCase> {
  private final DomainModule module;

  /**
   * Resolved on each get(); the scoping of this provider determines whether callers share one
   * WalletRepository.
   */
  private final Provider<WalletRepository> repositoryProvider;

  public DomainModule_GetCompletedTransactionsUseCaseFactory(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCompletedTransactionsUseCase get() {
    return getCompletedTransactionsUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetCompletedTransactionsUseCaseFactory create(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    // Only references are stored, so the wallet repository is not created until the first get().
    return new DomainModule_GetCompletedTransactionsUseCaseFactory(module, repositoryProvider);
  }

  public static GetCompletedTransactionsUseCase getCompletedTransactionsUseCase(DomainModule instance,
      WalletRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getCompletedTransactionsUseCase(repository));
  }
}
