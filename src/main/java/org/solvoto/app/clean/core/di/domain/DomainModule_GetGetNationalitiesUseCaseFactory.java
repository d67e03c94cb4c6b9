/*
 * Supplies a GetNationalitiesUseCase built by DomainModule.getGetNationalitiesUseCase from an
 * AssetsRepositoryContract. get() takes the repository from its provider and calls the static
 * helper. The helper throws a NullPointerException when the module returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.common.domain.repository.AssetsRepositoryContract;
import org.solvoto.app.clean_feature.common.domain.use_case.GetNationalitiesUseCase;

public final class DomainModule_GetGetNationalitiesUseCaseFactory implements Factory<GetNationalitiesUseCase> {
  private final DomainModule module;

  /**
   * This provider is called on every get(); the factory holds no cached repository or use case.
   */
  private final Provider<AssetsRepositoryContract> repositoryProvider;

  public DomainModule_GetGetNationalitiesUseCaseFactory(DomainModule module,
      Provider<AssetsRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNationalitiesUseCase get() {
    return getGetNationalitiesUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetGetNationalitiesUseCaseFactory create(DomainModule module,
      Provider<AssetsRepositoryContract> repositoryProvider) {
    return new DomainModule_GetGetNationalitiesUseCaseFactory(module, repositoryProvider);
  }

  public static GetNationalitiesUseCase getGetNationalitiesUseCase(DomainModule instance,
      AssetsRepositoryContract repository) {
    // This is the single call site of the module method; the wrapper adds only the null check.
    return Preconditions.checkNotNullFromProvides(instance.getGetNationalitiesUseCase(repository));
  }
}
