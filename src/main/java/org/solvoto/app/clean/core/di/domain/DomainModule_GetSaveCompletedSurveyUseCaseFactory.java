/*
 * Creates SaveCompletedSurveyUseCase from a SurveysRepository through
 * DomainModule.getSaveCompletedSurveyUseCase. The module and repository provider are fixed at
 * construction. Every get() resolves a repository and passes it to the module via the static
 * method, which fails with a NullPointerException rather than returning null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.surveys.SurveysRepository;
import org.solvoto.app.clean.domain.usecase.feature.surveys.SaveCompletedSurveyUseCase;

public final class DomainModule_GetSaveCompletedSurveyUseCaseFactory implements Factory<SaveCompletedSurveyUseCase> {
  private final DomainModule module;

  private final Provider<SurveysRepository> repositoryProvider;

  public DomainModule_GetSaveCompletedSurveyUseCaseFactory(DomainModule module,
      Provider<SurveysRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCompletedSurveyUseCase get() {
    // The repository lookup happens here, so failures from the provider surface on get(), not when
    // the factory is created.
    return getSaveCompletedSurveyUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetSaveCompletedSurveyUseCaseFactory create(DomainModule module,
      Provider<SurveysRepository> repositoryProvider) {
    return new DomainModule_GetSaveCompletedSurveyUseCaseFactory(module, repositoryProvider);
  }

  public static SaveCompletedSurveyUseCase getSaveCompletedSurveyUseCase(DomainModule instance,
      SurveysRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getSaveCompletedSurveyUseCase(repository));
  }
}
