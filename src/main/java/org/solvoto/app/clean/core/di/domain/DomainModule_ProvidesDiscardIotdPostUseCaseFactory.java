/*
 * Produces a DiscardIotdPostUseCase by resolving an IotdRepositoryContract from its provider and
 * passing it to DomainModule.providesDiscardIotdPostUseCase. get() and the static method share
 * that path.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.iotd.DiscardIotdPostUseCase;

public final class DomainModule_ProvidesDiscardIotdPostUseCaseFactory implements Factory<DiscardIotdPostUseCase> {
  private final DomainModule module;

  /**
   * Kept unresolved until get(), so constructing the factory does not create the repository.
   */
  private final Provider<IotdRepositoryContract> iotdRepositoryContractProvider;

  public DomainModule_ProvidesDiscardIotdPostUseCaseFactory(DomainModule module,
      Provider<IotdRepositoryContract> iotdRepositoryContractProvider) {
    this.module = module;
    this.iotdRepositoryContractProvider = iotdRepositoryContractProvider;
  }

  @Override
  public DiscardIotdPostUseCase get() {
    // Each call looks the repository up again and invokes the module afresh.
    return providesDiscardIotdPostUseCase(module, iotdRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesDiscardIotdPostUseCaseFactory create(DomainModule module,
      Provider<IotdRepositoryContract> iotdRepositoryContractProvider) {
    return new DomainModule_ProvidesDiscardIotdPostUseCaseFactory(module,
        iotdRepositoryContractProvider);
  }

  public static DiscardIotdPostUseCase providesDiscardIotdPostUseCase(DomainModule instance,
      IotdRepositoryContract iotdRepositoryContract) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscardIotdPostUseCase(iotdRepositoryContract));
  }
}
