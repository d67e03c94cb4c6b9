/*
 * Supplies SurveysViewModel by passing four survey use cases to
 * ViewModelModule.providesSurveysViewModel: completed surveys, loading a completed survey, saving
 * a completed survey, and white-listed survey ids. get() resolves the four providers when it is
 * called and hands them positionally to the static helper. The helper calls the module method and
 * refuses a null result.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.surveys.GetCompletedSurveysUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.GetWhiteListedSurveyIdsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.LoadCompletedSurveyUseCase;
import org.solvoto.app.clean.domain.usecase.feature.surveys.SaveCompletedSurveyUseCase;
import org.solvoto.app.clean.presentation.feature.surveys.SurveysViewModel;

public final class ViewModelModule_ProvidesSurveysViewModelFactory implements Factory<SurveysViewModel> {
  private final ViewModelModule module;

  /**
   * Named completedSurveysUseCaseProvider but typed for GetCompletedSurveysUseCase. It fills the
   * first use-case parameter of the module method.
   */
  private final Provider<GetCompletedSurveysUseCase> completedSurveysUseCaseProvider;

  private final Provider<LoadCompletedSurveyUseCase> loadCompletedSurveyUseCaseProvider;

  private final Provider<SaveCompletedSurveyUseCase> saveCompletedSurveyUseCaseProvider;

  private final Provider<GetWhiteListedSurveyIdsUseCase> getWhiteListedSurveyIdsUseCaseProvider;

  public ViewModelModule_ProvidesSurveysViewModelFactory(ViewModelModule module,
      Provider<GetCompletedSurveysUseCase> completedSurveysUseCaseProvider,
      Provider<LoadCompletedSurveyUseCase> loadCompletedSurveyUseCaseProvider,
      Provider<SaveCompletedSurveyUseCase> saveCompletedSurveyUseCaseProvider,
      Provider<GetWhiteListedSurveyIdsUseCase> getWhiteListedSurveyIdsUseCaseProvider) {
    this.module = module;
    this.completedSurveysUseCaseProvider = completedSurveysUseCaseProvider;
    this.loadCompletedSurveyUseCaseProvider = loadCompletedSurveyUseCaseProvider;
    this.saveCompletedSurveyUseCaseProvider = saveCompletedSurveyUseCaseProvider;
    this.getWhiteListedSurveyIdsUseCaseProvider = getWhiteListedSurveyIdsUseCaseProvider;
  }

  @Override
  public SurveysViewModel get() {
    // Resolution follows field order. Each provider is asked again on every get(), so a scoped
    // binding yields the same use case each time, while an unscoped one may yield a new one.
    return providesSurveysViewModel(module, completedSurveysUseCaseProvider.get(),
        loadCompletedSurveyUseCaseProvider.get(), saveCompletedSurveyUseCaseProvider.get(),
        getWhiteListedSurveyIdsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five arguments in the same order.
   */
  public static ViewModelModule_ProvidesSurveysViewModelFactory create(ViewModelModule module,
      Provider<GetCompletedSurveysUseCase> completedSurveysUseCaseProvider,
      Provider<LoadCompletedSurveyUseCase> loadCompletedSurveyUseCaseProvider,
      Provider<SaveCompletedSurveyUseCase> saveCompletedSurveyUseCaseProvider,
      Provider<GetWhiteListedSurveyIdsUseCase> getWhiteListedSurveyIdsUseCaseProvider) {
    return new ViewModelModule_ProvidesSurveysViewModelFactory(module,
        completedSurveysUseCaseProvider, loadCompletedSurveyUseCaseProvider,
        saveCompletedSurveyUseCaseProvider, getWhiteListedSurveyIdsUseCaseProvider);
  }

  public static SurveysViewModel providesSurveysViewModel(ViewModelModule instance,
      GetCompletedSurveysUseCase completedSurveysUseCase,
      LoadCompletedSurveyUseCase loadCompletedSurveyUseCase,
      SaveCompletedSurveyUseCase saveCompletedSurveyUseCase,
      GetWhiteListedSurveyIdsUseCase getWhiteListedSurveyIdsUseCase) {
    // Wraps the module call in checkNotNullFromProvides, so a null SurveysViewModel fails at once
    // with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSurveysViewModel(completedSurveysUseCase,
        loadCompletedSurveyUseCase, saveCompletedSurveyUseCase, getWhiteListedSurveyIdsUseCase));
  }
}
