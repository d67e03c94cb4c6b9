/*
 * Supplies SkillSelectionViewModel by resolving the GetSkillAreasUseCase provider on each get()
 * call and passing it to ViewModelModule.providesSkillSelectionViewModel, with the result checked
 * for null.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase;
import org.solvoto.app.clean.presentation.feature.skill.viewmodel.SkillSelectionViewModel;

public final class ViewModelModule_ProvidesSkillSelectionViewModelFactory implements Factory<SkillSelectionViewModel> {
  private final ViewModelModule module;

  private final Provider<GetSkillAreasUseCase> getSkillAreasUseCaseProvider;

  public ViewModelModule_ProvidesSkillSelectionViewModelFactory(ViewModelModule module,
      Provider<GetSkillAreasUseCase> getSkillAreasUseCaseProvider) {
    this.module = module;
    this.getSkillAreasUseCaseProvider = getSkillAreasUseCaseProvider;
  }

  @Override
  public SkillSelectionViewModel get() {
    // The use case is fetched from its provider when a view model is requested, not at
    // construction. Depending on how that provider is scoped, each call may see a fresh instance.
    return providesSkillSelectionViewModel(module, getSkillAreasUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesSkillSelectionViewModelFactory create(ViewModelModule module,
      Provider<GetSkillAreasUseCase> getSkillAreasUseCaseProvider) {
    return new ViewModelModule_ProvidesSkillSelectionViewModelFactory(module,
        getSkillAreasUseCaseProvider);
  }

  public static SkillSelectionViewModel providesSkillSelectionViewModel(ViewModelModule instance,
      GetSkillAreasUseCase getSkillAreasUseCase) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // being passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillSelectionViewModel(getSkillAreasUseCase));
  }
}
