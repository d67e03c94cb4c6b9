/*
 * Supplies UserJustFollowedViewModel by resolving a GetUserSkillLIstUseCase on each get() and
 * passing it to ViewModelModule.providesUserJustFollowedViewModel, rejecting a null result.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillLIstUseCase;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserJustFollowedViewModel;

public final class ViewModelModule_ProvidesUserJustFollowedViewModelFactory implements Factory<UserJustFollowedViewModel> {
  private final ViewModelModule module;

  private final Provider<GetUserSkillLIstUseCase> getUserSkillLIstUseCaseProvider;

  public ViewModelModule_ProvidesUserJustFollowedViewModelFactory(ViewModelModule module,
      Provider<GetUserSkillLIstUseCase> getUserSkillLIstUseCaseProvider) {
    this.module = module;
    this.getUserSkillLIstUseCaseProvider = getUserSkillLIstUseCaseProvider;
  }

  @Override
  public UserJustFollowedViewModel get() {
    // The provider is read when a view model is requested, so building this factory does not build
    // the use case.
    return providesUserJustFollowedViewModel(module, getUserSkillLIstUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it gives a static entry point that takes the module and the
   * single provider.
   */
  public static ViewModelModule_ProvidesUserJustFollowedViewModelFactory create(ViewModelModule module,
      Provider<GetUserSkillLIstUseCase> getUserSkillLIstUseCaseProvider) {
    return new ViewModelModule_ProvidesUserJustFollowedViewModelFactory(module,
        getUserSkillLIstUseCaseProvider);
  }

  public static UserJustFollowedViewModel providesUserJustFollowedViewModel(ViewModelModule instance,
      GetUserSkillLIstUseCase getUserSkillLIstUseCase) {
    // The module method's result goes through checkNotNullFromProvides, which throws
    // NullPointerException instead of returning null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesUserJustFollowedViewModel(getUserSkillLIstUseCase));
  }
}
