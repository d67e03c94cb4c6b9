/*
 * Builds GetIotdUseCase objects for Dagger from two repositories, a StoryRepositoryContract and an
 * IotdRepositoryContract, each supplied by its own provider. The constructor and create only store
 * the module and providers. get resolves both repositories on every call and forwards them through
 * the static method, which calls DomainModule and rejects a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.iotd.GetIotdUseCase;

public final class DomainModule_ProvidesGetIotdUseCaseFactory implements Factory<GetIotdUseCase> {
  private final DomainModule module;

  private final Provider<StoryRepositoryContract> storyRepositoryContractProvider;

  private final Provider<IotdRepositoryContract> iotdRepositoryContractProvider;

  public DomainModule_ProvidesGetIotdUseCaseFactory(DomainModule module,
      Provider<StoryRepositoryContract> storyRepositoryContractProvider,
      Provider<IotdRepositoryContract> iotdRepositoryContractProvider) {
    this.module = module;
    this.storyRepositoryContractProvider = storyRepositoryContractProvider;
    this.iotdRepositoryContractProvider = iotdRepositoryContractProvider;
  }

  @Override
  public GetIotdUseCase get() {
    // The story repository is resolved before the iotd repository. Their types differ, so the
    // argument order here must match the module method's parameters for the call to compile.
    return providesGetIotdUseCase(module, storyRepositoryContractProvider.get(),
        iotdRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetIotdUseCaseFactory create(DomainModule module,
      Provider<StoryRepositoryContract> storyRepositoryContractProvider,
      Provider<IotdRepositoryContract> iotdRepositoryContractProvider) {
    return new DomainModule_ProvidesGetIotdUseCaseFactory(module, storyRepositoryContractProvider,
        iotdRepositoryContractProvider);
  }

  public static GetIotdUseCase providesGetIotdUseCase(DomainModule instance,
      StoryRepositoryContract storyRepositoryContract,
      IotdRepositoryContract iotdRepositoryContract) {
    // A null return from the module triggers a NullPointerException from checkNotNullFromProvides
    // rather than an unusable use case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetIotdUseCase(storyRepositoryContract,
        iotdRepositoryContract));
  }
}
