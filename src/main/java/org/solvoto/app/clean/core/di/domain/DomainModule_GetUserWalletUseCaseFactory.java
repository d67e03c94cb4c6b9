/*
 * Provides GetUserWalletUseCase from a WalletRepository using DomainModule.getUserWalletUseCase;
 * the module instance is fixed when create builds the factory. get() resolves the repository from
 * the stored provider and passes it through the static method, which calls the module and rejects
 * a null return.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetUserWalletUseCase;

public final class DomainModule_GetUserWalletUseCaseFactory implements Factory<GetUserWalletUseCase> {
  private final DomainModule module;

  private final Provider<WalletRepository> repositoryProvider;

  public DomainModule_GetUserWalletUseCaseFactory(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserWalletUseCase get() {
    return getUserWalletUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetUserWalletUseCaseFactory create(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    return new DomainModule_GetUserWalletUseCaseFactory(module, repositoryProvider);
  }

  public static GetUserWalletUseCase getUserWalletUseCase(DomainModule instance,
      WalletRepository repository) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.getUserWalletUseCase(repository));
  }
}
