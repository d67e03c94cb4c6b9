/*
 * Supplies EditRepostViewModel instances by resolving an UpdateExperienceUseCase and a
 * SaveReelExperienceUseCase from their providers and passing both to
 * ViewModelModule.providesEditRepostViewModel, which must not return null. Each get() calls the
 * module afresh, since nothing is cached.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.editpost.UpdateExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveReelExperienceUseCase;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.EditRepostViewModel;

public final class ViewModelModule_ProvidesEditRepostViewModelFactory implements Factory<EditRepostViewModel> {
  private final ViewModelModule module;

  private final Provider<UpdateExperienceUseCase> updateExperienceUseCaseProvider;

  private final Provider<SaveReelExperienceUseCase> saveReelExperienceUseCaseProvider;

  public ViewModelModule_ProvidesEditRepostViewModelFactory(ViewModelModule module,
      Provider<UpdateExperienceUseCase> updateExperienceUseCaseProvider,
      Provider<SaveReelExperienceUseCase> saveReelExperienceUseCaseProvider) {
    // Only stores references; neither provider is touched until get().
    this.module = module;
    this.updateExperienceUseCaseProvider = updateExperienceUseCaseProvider;
    this.saveReelExperienceUseCaseProvider = saveReelExperienceUseCaseProvider;
  }

  @Override
  public EditRepostViewModel get() {
    // The update provider is called before the save provider. If the first throws, the second is
    // not called and no view model is built.
    return providesEditRepostViewModel(module, updateExperienceUseCaseProvider.get(),
        saveReelExperienceUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesEditRepostViewModelFactory create(ViewModelModule module,
      Provider<UpdateExperienceUseCase> updateExperienceUseCaseProvider,
      Provider<SaveReelExperienceUseCase> saveReelExperienceUseCaseProvider) {
    return new ViewModelModule_ProvidesEditRepostViewModelFactory(module,
        updateExperienceUseCaseProvider, saveReelExperienceUseCaseProvider);
  }

  public static EditRepostViewModel providesEditRepostViewModel(ViewModelModule instance,
      UpdateExperienceUseCase updateExperienceUseCase,
      SaveReelExperienceUseCase saveReelExperienceUseCase) {
    // checkNotNullFromProvides throws NullPointerException on a null module result and otherwise
    // returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesEditRepostViewModel(updateExperienceUseCase,
        saveReelExperienceUseCase));
  }
}
