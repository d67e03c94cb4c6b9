/*
 * Supplies a SaveDeeplinkUseCase from DomainModule.providesSaveDeeplinkUseCase, which needs only a
 * deeplink repository. The provider is held unread until get, which resolves it and delegates to
 * the static method that null-checks the module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.SaveDeeplinkUseCase;

public final class DomainModule_ProvidesSaveDeeplinkUseCaseFactory implements Factory<SaveDeeplinkUseCase> {
  private final DomainModule module;

  private final Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider;

  public DomainModule_ProvidesSaveDeeplinkUseCaseFactory(DomainModule module,
      Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider) {
    this.module = module;
    this.deeplinkRepositoryContractProvider = deeplinkRepositoryContractProvider;
  }

  @Override
  public SaveDeeplinkUseCase get() {
    // A fresh repository value is requested from the provider on every call; this class keeps no
    // cached use case.
    return providesSaveDeeplinkUseCase(module, deeplinkRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesSaveDeeplinkUseCaseFactory create(DomainModule module,
      Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider) {
    return new DomainModule_ProvidesSaveDeeplinkUseCaseFactory(module,
        deeplinkRepositoryContractProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException here instead of reaching
   * callers as a null use case.
   */
  public static SaveDeeplinkUseCase providesSaveDeeplinkUseCase(DomainModule instance,
      DeeplinkRepositoryContract deeplinkRepositoryContract) {
    return Preconditions.checkNotNullFromProvides(instance.providesSaveDeeplinkUseCase(deeplinkRepositoryContract));
  }
}
