/*
 * Creates GetOwnWorkUseCase objects for Dagger from a WorkRepositoryContract taken from a
 * provider. Construction only stores the module and provider. get resolves the repository on every
 * call and hands it to the static method, which asks DomainModule for the use case and checks the
 * result for null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.WorkRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.work.GetOwnWorkUseCase;

public final class DomainModule_ProvidesGetOwnWorkUseCaseFactory implements Factory<GetOwnWorkUseCase> {
  private final DomainModule module;

  private final Provider<WorkRepositoryContract> workRepositoryContractProvider;

  public DomainModule_ProvidesGetOwnWorkUseCaseFactory(DomainModule module,
      Provider<WorkRepositoryContract> workRepositoryContractProvider) {
    this.module = module;
    this.workRepositoryContractProvider = workRepositoryContractProvider;
  }

  @Override
  public GetOwnWorkUseCase get() {
    // The work repository is resolved only here, so constructing the factory has no side effects
    // on the repository graph.
    return providesGetOwnWorkUseCase(module, workRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetOwnWorkUseCaseFactory create(DomainModule module,
      Provider<WorkRepositoryContract> workRepositoryContractProvider) {
    return new DomainModule_ProvidesGetOwnWorkUseCaseFactory(module,
        workRepositoryContractProvider);
  }

  public static GetOwnWorkUseCase providesGetOwnWorkUseCase(DomainModule instance,
      WorkRepositoryContract workRepositoryContract) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetOwnWorkUseCase(workRepositoryContract));
  }
}
