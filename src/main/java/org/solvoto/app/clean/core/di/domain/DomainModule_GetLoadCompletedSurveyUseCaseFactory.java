/*
 * Supplies a LoadCompletedSurveyUseCase by resolving a SurveysRepository and passing it to
 * DomainModule.getLoadCompletedSurveyUseCase. get() delegates to the static helper. The helper
 * uses Preconditions.checkNotNullFromProvides, so a null from the module fails with a
 * NullPointerException at injection time.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.surveys.SurveysRepository;
import org.solvoto.app.clean.domain.usecase.feature.surveys.LoadCompletedSurveyUseCase;

public final class DomainModule_GetLoadCompletedSurveyUseCaseFactory implements Factory<LoadCompletedSurveyUseCase> {
  private final DomainModule module;

  /**
   * This provider is asked again on every get(); whether one SurveysRepository is shared depends
   * on its scoping, not on this factory.
   */
  private final Provider<SurveysRepository> repositoryProvider;

  public DomainModule_GetLoadCompletedSurveyUseCaseFactory(DomainModule module,
      Provider<SurveysRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadCompletedSurveyUseCase get() {
    return getLoadCompletedSurveyUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetLoadCompletedSurveyUseCaseFactory create(DomainModule module,
      Provider<SurveysRepository> repositoryProvider) {
    // Construction keeps references only; no repository is requested until get() runs.
    return new DomainModule_GetLoadCompletedSurveyUseCaseFactory(module, repositoryProvider);
  }

  public static LoadCompletedSurveyUseCase getLoadCompletedSurveyUseCase(DomainModule instance,
      SurveysRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getLoadCompletedSurveyUseCase(repository));
  }
}
