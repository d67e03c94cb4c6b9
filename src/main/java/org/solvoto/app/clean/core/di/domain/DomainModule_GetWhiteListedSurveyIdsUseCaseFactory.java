/*
 * Supplies GetWhiteListedSurveyIdsUseCase from the argument-less
 * DomainModule.getWhiteListedSurveyIdsUseCase, keeping only the module as state. get() calls the
 * static method, which asks the module for the use case and converts a null into a
 * NullPointerException.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.usecase.feature.surveys.GetWhiteListedSurveyIdsUseCase;

public final class DomainModule_GetWhiteListedSurveyIdsUseCaseFactory implements Factory<GetWhiteListedSurveyIdsUseCase> {
  private final DomainModule module;

  public DomainModule_GetWhiteListedSurveyIdsUseCaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public GetWhiteListedSurveyIdsUseCase get() {
    // A new module call happens on each get(); this factory holds no result.
    return getWhiteListedSurveyIdsUseCase(module);
  }

  public static DomainModule_GetWhiteListedSurveyIdsUseCaseFactory create(DomainModule module) {
    return new DomainModule_GetWhiteListedSurveyIdsUseCaseFactory(module);
  }

  public static GetWhiteListedSurveyIdsUseCase getWhiteListedSurveyIdsUseCase(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getWhiteListedSurveyIdsUseCase());
  }
}
