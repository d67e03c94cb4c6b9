/*
 * Supplies ClearDeeplinkUseCase built from a DeeplinkRepositoryContract by
 * DomainModule.providesClearDeeplinkUseCase. create fixes the module and the repository provider.
 * Each get() resolves the repository and passes it through the static method, which invokes the
 * module and throws a NullPointerException rather than returning null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.ClearDeeplinkUseCase;

public final class DomainModule_ProvidesClearDeeplinkUseCaseFactory implements Factory<ClearDeeplinkUseCase> {
  private final DomainModule module;

  /**
   * Held as a Provider so the repository is requested only when get() runs, once per call.
   */
  private final Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider;

  public DomainModule_ProvidesClearDeeplinkUseCaseFactory(DomainModule module,
      Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider) {
    this.module = module;
    this.deeplinkRepositoryContractProvider = deeplinkRepositoryContractProvider;
  }

  @Override
  public ClearDeeplinkUseCase get() {
    return providesClearDeeplinkUseCase(module, deeplinkRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesClearDeeplinkUseCaseFactory create(DomainModule module,
      Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider) {
    return new DomainModule_ProvidesClearDeeplinkUseCaseFactory(module,
        deeplinkRepositoryContractProvider);
  }

  /**
   * Static path for callers that already have a repository; it applies the same null check as
   * get().
   */
  public static ClearDeeplinkUseCase providesClearDeeplinkUseCase(DomainModule instance,
      DeeplinkRepositoryContract deeplinkRepositoryContract) {
    return Preconditions.checkNotNullFromProvides(instance.providesClearDeeplinkUseCase(deeplinkRepositoryContract));
  }
}
