/*
 * Supplies a LikeIotdPostUseCase by resolving an IotdRepositoryContract and passing it to the
 * module method named provides. Despite the short class name, the type produced is
 * LikeIotdPostUseCase.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.iotd.LikeIotdPostUseCase;

public final class DomainModule_ProvidesFactory implements Factory<LikeIotdPostUseCase> {
  private final DomainModule module;

  private final Provider<IotdRepositoryContract> iotdRepositoryContractProvider;

  public DomainModule_ProvidesFactory(DomainModule module,
      Provider<IotdRepositoryContract> iotdRepositoryContractProvider) {
    this.module = module;
    this.iotdRepositoryContractProvider = iotdRepositoryContractProvider;
  }

  @Override
  public LikeIotdPostUseCase get() {
    // Resolves the repository on each call, and the module method runs again every time.
    return provides(module, iotdRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesFactory create(DomainModule module,
      Provider<IotdRepositoryContract> iotdRepositoryContractProvider) {
    return new DomainModule_ProvidesFactory(module, iotdRepositoryContractProvider);
  }

  public static LikeIotdPostUseCase provides(DomainModule instance,
      IotdRepositoryContract iotdRepositoryContract) {
    // Null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provides(iotdRepositoryContract));
  }
}
