/*
 * Supplies RetrieveDeeplinkUseCase objects to a Dagger graph by passing a
 * DeeplinkRepositoryContract to DomainModule. get() resolves the repository and delegates to the
 * static providesRetrieveDeeplinkUseCase. That static method can also be called directly with an
 * already available repository.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkUseCase;

public final class DomainModule_ProvidesRetrieveDeeplinkUseCaseFactory implements Factory<RetrieveDeeplinkUseCase> {
  private final DomainModule module;

  private final Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider;

  public DomainModule_ProvidesRetrieveDeeplinkUseCaseFactory(DomainModule module,
      Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider) {
    this.module = module;
    this.deeplinkRepositoryContractProvider = deeplinkRepositoryContractProvider;
  }

  @Override
  public RetrieveDeeplinkUseCase get() {
    // Each call resolves the repository again and rebuilds the use case through the module.
    return providesRetrieveDeeplinkUseCase(module, deeplinkRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesRetrieveDeeplinkUseCaseFactory create(DomainModule module,
      Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider) {
    return new DomainModule_ProvidesRetrieveDeeplinkUseCaseFactory(module,
        deeplinkRepositoryContractProvider);
  }

  public static RetrieveDeeplinkUseCase providesRetrieveDeeplinkUseCase(DomainModule instance,
      DeeplinkRepositoryContract deeplinkRepositoryContract) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveDeeplinkUseCase(deeplinkRepositoryContract));
  }
}
