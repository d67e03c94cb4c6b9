/*
 * Supplies a GetExchangeRatesUseCase by resolving a WalletRepository and passing it to
 * DomainModule.getExchangeRatesUseCase. get() delegates to the static getExchangeRatesUseCase.
 * There, Preconditions.checkNotNullFromProvides turns a null module result into a
 * NullPointerException.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetExchangeRatesUseCase;

public final class DomainModule_GetExchangeRatesUseCaseFactory implements Factory<GetExchangeRatesUseCase> {
  private final DomainModule module;

  /**
   * This provider is queried per get(), so repository reuse across use cases depends on how it is
   * scoped.
   */
  private final Provider<WalletRepository> repositoryProvider;

  public DomainModule_GetExchangeRatesUseCaseFactory(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExchangeRatesUseCase get() {
    return getExchangeRatesUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetExchangeRatesUseCaseFactory create(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    // Storing references is all that happens here; nothing is resolved until get().
    return new DomainModule_GetExchangeRatesUseCaseFactory(module, repositoryProvider);
  }

  public static GetExchangeRatesUseCase getExchangeRatesUseCase(DomainModule instance,
      WalletRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getExchangeRatesUseCase(repository));
  }
}
