/*
 * Supplies GetIotdProgressUseCase objects to Dagger by taking an IotdRepositoryContract from its
 * provider and passing it to DomainModule. The constructor and create store the module and
 * provider only. get resolves the repository on each call and goes through the static method,
 * which performs the module call and the null check.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.iotd.GetIotdProgressUseCase;

public final class DomainModule_ProvidesGetIotdProgressUseCaseFactory implements Factory<GetIotdProgressUseCase> {
  private final DomainModule module;

  private final Provider<IotdRepositoryContract> iotdRepositoryContractProvider;

  public DomainModule_ProvidesGetIotdProgressUseCaseFactory(DomainModule module,
      Provider<IotdRepositoryContract> iotdRepositoryContractProvider) {
    this.module = module;
    this.iotdRepositoryContractProvider = iotdRepositoryContractProvider;
  }

  @Override
  public GetIotdProgressUseCase get() {
    // No use case is cached, so two calls to get produce whatever two separate module calls
    // return.
    return providesGetIotdProgressUseCase(module, iotdRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetIotdProgressUseCaseFactory create(DomainModule module,
      Provider<IotdRepositoryContract> iotdRepositoryContractProvider) {
    return new DomainModule_ProvidesGetIotdProgressUseCaseFactory(module,
        iotdRepositoryContractProvider);
  }

  public static GetIotdProgressUseCase providesGetIotdProgressUseCase(DomainModule instance,
      IotdRepositoryContract iotdRepositoryContract) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of either get or this static method receive a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetIotdProgressUseCase(iotdRepositoryContract));
  }
}
