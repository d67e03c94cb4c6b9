/*
 * Supplies a GetCompletedSurveysUseCase by passing a SurveysRepository from its provider to
 * DomainModule.getGetCompletedSurveysUseCase. get() and the static helper share this single path.
 * The helper rejects a null module result with a NullPointerException.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.surveys.SurveysRepository;
import org.solvoto.app.clean.domain.usecase.feature.surveys.GetCompletedSurveysUseCase;

public final class DomainModule_GetGetCompletedSurveysUseCaseFactory implements Factory<GetCompletedSurveysUseCase> {
  private final DomainModule module;

  /**
   * This provider is resolved again on every get(); any sharing of one SurveysRepository comes
   * from its scoping.
   */
  private final Provider<SurveysRepository> repositoryProvider;

  public DomainModule_GetGetCompletedSurveysUseCaseFactory(DomainModule module,
      Provider<SurveysRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCompletedSurveysUseCase get() {
    return getGetCompletedSurveysUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetGetCompletedSurveysUseCaseFactory create(DomainModule module,
      Provider<SurveysRepository> repositoryProvider) {
    // Only references are kept, so the surveys repository is untouched until the first get().
    return new DomainModule_GetGetCompletedSurveysUseCaseFactory(module, repositoryProvider);
  }

  public static GetCompletedSurveysUseCase getGetCompletedSurveysUseCase(DomainModule instance,
      SurveysRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getGetCompletedSurveysUseCase(repository));
  }
}
