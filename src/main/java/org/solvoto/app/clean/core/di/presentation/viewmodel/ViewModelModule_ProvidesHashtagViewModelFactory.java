/*
 * Supplies HashtagViewModel instances by resolving a hashtag-info use case and a skill-tree use
 * case and passing them to ViewModelModule.providesHashtagViewModel, whose result must be
 * non-null. Nothing is cached, so each get() calls the module again.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagViewModel;

public final class ViewModelModule_ProvidesHashtagViewModelFactory implements Factory<HashtagViewModel> {
  private final ViewModelModule module;

  private final Provider<GetHashtagInfoUseCase> getHashtagInfoUseCaseProvider;

  private final Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider;

  public ViewModelModule_ProvidesHashtagViewModelFactory(ViewModelModule module,
      Provider<GetHashtagInfoUseCase> getHashtagInfoUseCaseProvider,
      Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider) {
    this.module = module;
    this.getHashtagInfoUseCaseProvider = getHashtagInfoUseCaseProvider;
    this.getSkillTreeUseCaseProvider = getSkillTreeUseCaseProvider;
  }

  @Override
  public HashtagViewModel get() {
    // The info provider is called before the skill-tree provider on every get(). If the first
    // throws, the second is skipped.
    return providesHashtagViewModel(module, getHashtagInfoUseCaseProvider.get(),
        getSkillTreeUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesHashtagViewModelFactory create(ViewModelModule module,
      Provider<GetHashtagInfoUseCase> getHashtagInfoUseCaseProvider,
      Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider) {
    return new ViewModelModule_ProvidesHashtagViewModelFactory(module,
        getHashtagInfoUseCaseProvider, getSkillTreeUseCaseProvider);
  }

  public static HashtagViewModel providesHashtagViewModel(ViewModelModule instance,
      GetHashtagInfoUseCase getHashtagInfoUseCase, GetSkillTreeUseCase getSkillTreeUseCase) {
    // A null from the module surfaces as a NullPointerException; otherwise the module's result is
    // returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.providesHashtagViewModel(getHashtagInfoUseCase,
        getSkillTreeUseCase));
  }
}
