/*
 * Supplies SkillProgressViewModel instances by passing four resolved dependencies to
 * ViewModelModule.providesSkillProgressViewModel. The constructor and create only store the module
 * and the four providers. Nothing is resolved until get() runs. On each call get() asks every
 * provider for its value once, in field order, and then calls the module method. The static
 * providesSkillProgressViewModel holds that call and the null check, so it can also be used
 * directly with objects that are already resolved.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillProgressUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.RemoveSkillUseCase;
import org.solvoto.app.clean.presentation.feature.progress.mapper.SkillProgressDisplayMapper;
import org.solvoto.app.clean.presentation.feature.progress.viewmodel.SkillProgressViewModel;

/**
 * No instance is cached here. Each get() call reaches the module method again, so whether callers
 * share one view model depends on that method or on a scope wrapped around this factory.
 */
public final class ViewModelModule_ProvidesSkillProgressViewModelFactory implements Factory<SkillProgressViewModel> {
  private final ViewModelModule module;

  private final Provider<GetSkillProgressUseCase> getSkillProgressUseCaseProvider;

  private final Provider<RemoveSkillUseCase> removeSkillUseCaseProvider;

  private final Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider;

  private final Provider<SkillProgressDisplayMapper> skillProgressDisplayMapperProvider;

  public ViewModelModule_ProvidesSkillProgressViewModelFactory(ViewModelModule module,
      Provider<GetSkillProgressUseCase> getSkillProgressUseCaseProvider,
      Provider<RemoveSkillUseCase> removeSkillUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<SkillProgressDisplayMapper> skillProgressDisplayMapperProvider) {
    this.module = module;
    this.getSkillProgressUseCaseProvider = getSkillProgressUseCaseProvider;
    this.removeSkillUseCaseProvider = removeSkillUseCaseProvider;
    this.saveSelectedReelTypeUseCaseProvider = saveSelectedReelTypeUseCaseProvider;
    this.skillProgressDisplayMapperProvider = skillProgressDisplayMapperProvider;
  }

  @Override
  public SkillProgressViewModel get() {
    // Providers are resolved here rather than in the constructor, so a dependency that fails to
    // build only shows up when a view model is requested. The arguments are positional and must
    // stay in the order of the module method's parameters.
    return providesSkillProgressViewModel(module, getSkillProgressUseCaseProvider.get(),
        removeSkillUseCaseProvider.get(), saveSelectedReelTypeUseCaseProvider.get(),
        skillProgressDisplayMapperProvider.get());
  }

  public static ViewModelModule_ProvidesSkillProgressViewModelFactory create(ViewModelModule module,
      Provider<GetSkillProgressUseCase> getSkillProgressUseCaseProvider,
      Provider<RemoveSkillUseCase> removeSkillUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<SkillProgressDisplayMapper> skillProgressDisplayMapperProvider) {
    return new ViewModelModule_ProvidesSkillProgressViewModelFactory(module,
        getSkillProgressUseCaseProvider, removeSkillUseCaseProvider,
        saveSelectedReelTypeUseCaseProvider, skillProgressDisplayMapperProvider);
  }

  public static SkillProgressViewModel providesSkillProgressViewModel(ViewModelModule instance,
      GetSkillProgressUseCase getSkillProgressUseCase, RemoveSkillUseCase removeSkillUseCase,
      SaveSelectedReelTypeUseCase saveSelectedReelTypeUseCase,
      SkillProgressDisplayMapper skillProgressDisplayMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillProgressViewModel(getSkillProgressUseCase,
        removeSkillUseCase, saveSelectedReelTypeUseCase, skillProgressDisplayMapper));
  }
}
