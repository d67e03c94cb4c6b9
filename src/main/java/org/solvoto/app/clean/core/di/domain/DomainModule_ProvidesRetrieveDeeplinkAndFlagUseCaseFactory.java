/*
 * Hands out RetrieveDeeplinkAndFlagUseCase instances for a Dagger graph, built by DomainModule
 * from a DeeplinkRepositoryContract. get() resolves the repository through its provider on each
 * call and invokes the static providesRetrieveDeeplinkAndFlagUseCase. That method forwards to the
 * module and throws if the module returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkAndFlagUseCase;

public final class DomainModule_ProvidesRetrieveDeeplinkAndFlagUseCaseFactory implements Factory<RetrieveDeeplinkAndFlagUseCase> {
  private final DomainModule module;

  private final Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider;

  public DomainModule_ProvidesRetrieveDeeplinkAndFlagUseCaseFactory(DomainModule module,
      Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider) {
    this.module = module;
    this.deeplinkRepositoryContractProvider = deeplinkRepositoryContractProvider;
  }

  @Override
  public RetrieveDeeplinkAndFlagUseCase get() {
    // The repository is not held directly; it is resolved per call, so a new module invocation
    // happens every time.
    return providesRetrieveDeeplinkAndFlagUseCase(module, deeplinkRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesRetrieveDeeplinkAndFlagUseCaseFactory create(DomainModule module,
      Provider<DeeplinkRepositoryContract> deeplinkRepositoryContractProvider) {
    return new DomainModule_ProvidesRetrieveDeeplinkAndFlagUseCaseFactory(module,
        deeplinkRepositoryContractProvider);
  }

  public static RetrieveDeeplinkAndFlagUseCase providesRetrieveDeeplinkAndFlagUseCase(DomainModule instance,
      DeeplinkRepositoryContract deeplinkRepositoryContract) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveDeeplinkAndFlagUseCase(deeplinkRepositoryContract));
  }
}
