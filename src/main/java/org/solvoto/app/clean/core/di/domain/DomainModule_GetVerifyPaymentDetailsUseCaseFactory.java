/*
 * Creates VerifyPaymentDetailsUseCase from a WalletRepository via
 * DomainModule.getVerifyPaymentDetailsUseCase. create fixes the module and repository provider.
 * Every get() fetches a repository and routes it through the static method, which invokes the
 * module and throws a NullPointerException instead of returning null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository;
import org.solvoto.app.clean_feature.wallet.domain.usecase.VerifyPaymentDetailsUseCase;

public final class DomainModule_GetVerifyPaymentDetailsUseCaseFactory implements Factory<VerifyPaymentDetailsUseCase> {
  private final DomainModule module;

  /**
   * Provider of the repository, consulted once per get().
   */
  private final Provider<WalletRepository> repositoryProvider;

  public DomainModule_GetVerifyPaymentDetailsUseCaseFactory(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyPaymentDetailsUseCase get() {
    // Each call goes back to the provider and the module; no instance is kept between calls.
    return getVerifyPaymentDetailsUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetVerifyPaymentDetailsUseCaseFactory create(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    return new DomainModule_GetVerifyPaymentDetailsUseCaseFactory(module, repositoryProvider);
  }

  public static VerifyPaymentDetailsUseCase getVerifyPaymentDetailsUseCase(DomainModule instance,
      WalletRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getVerifyPaymentDetailsUseCase(repository));
  }
}
