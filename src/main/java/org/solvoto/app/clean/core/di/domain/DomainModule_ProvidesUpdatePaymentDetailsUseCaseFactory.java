/*
 * Creates an UpdatePaymentDetailsUseCase by taking a WalletRepository from its provider and
 * passing it to DomainModule.providesUpdatePaymentDetailsUseCase. get() and the static provides
 * helper follow the same path, and a null from the module is rejected.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository;
import org.solvoto.app.clean_feature.wallet.domain.usecase.UpdatePaymentDetailsUseCase;

public final class DomainModule_ProvidesUpdatePaymentDetailsUseCaseFactory implements Factory<UpdatePaymentDetailsUseCase> {
  private final DomainModule module;

  private final Provider<WalletRepository> repositoryProvider;

  public DomainModule_ProvidesUpdatePaymentDetailsUseCaseFactory(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePaymentDetailsUseCase get() {
    // The wallet repository is fetched from its provider on every call; nothing is cached, so each
    // call may produce a new use case.
    return providesUpdatePaymentDetailsUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdatePaymentDetailsUseCaseFactory create(DomainModule module,
      Provider<WalletRepository> repositoryProvider) {    
    return new DomainModule_ProvidesUpdatePaymentDetailsUseCaseFactory(module, repositoryProvider);
  };

  public static UpdatePaymentDetailsUseCase providesUpdatePaymentDetailsUseCase(DomainModule instance,
      WalletRepository repository) {    
    // checkNotNullFromProvides throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdatePaymentDetailsUseCase(repository));
  };
}
