/*
 * Creates EditProfileViewModel objects through ViewModelModule from ten dependencies. These are
 * use cases that update the user and profile picture, load nationalities, own work, skills and own
 * education, delete jobs and education and remove skills, plus a SegmentManager. The constructor
 * or create stores the providers. get() resolves all ten in declaration order and passes them to
 * providesEditProfileViewModel, which calls the module and refuses a null return. The factory
 * keeps no view model between calls.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.education.GetOwnEducationUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.UpdateProfilePictureUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.RemoveSkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.work.GetOwnWorkUseCase;
import org.solvoto.app.clean_feature.common.domain.use_case.GetNationalitiesUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteEducationUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteJobUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.UpdateUserUseCase;
import org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel.EditProfileViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

/**
 * Immutable after construction: every field is final and is only read by get().
 */
public final class ViewModelModule_ProvidesEditProfileViewModelFactory implements Factory<EditProfileViewModel> {
  private final ViewModelModule module;

  /**
   * Each provider field pairs with one module parameter. Adding a dependency means adding a field,
   * a constructor and create parameter, a get() argument and a helper parameter, each in the same
   * position.
   */
  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<UpdateProfilePictureUseCase> updateProfilePictureUseCaseProvider;

  private final Provider<GetNationalitiesUseCase> getNationalitiesUseCaseProvider;

  private final Provider<GetOwnWorkUseCase> getOwnWorkUseCaseProvider;

  private final Provider<GetSkillUseCase> getSkillUseCaseProvider;

  private final Provider<GetOwnEducationUseCase> getOwnEducationUseCaseProvider;

  private final Provider<DeleteJobUseCase> deleteJobUseCaseProvider;

  private final Provider<DeleteEducationUseCase> deleteEducationUseCaseProvider;

  private final Provider<RemoveSkillUseCase> removeSkillUseCaseProvider;

  /**
   * Resolved last, after all nine use-case providers, on every get().
   */
  private final Provider<SegmentManager> segmentManagerProvider;

  /**
   * Parameter order matches the field order and the order used in get(). The provider types all
   * differ, so passing them to this constructor in the wrong order fails to compile.
   */
  public ViewModelModule_ProvidesEditProfileViewModelFactory(ViewModelModule module,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<UpdateProfilePictureUseCase> updateProfilePictureUseCaseProvider,
      Provider<GetNationalitiesUseCase> getNationalitiesUseCaseProvider,
      Provider<GetOwnWorkUseCase> getOwnWorkUseCaseProvider,
      Provider<GetSkillUseCase> getSkillUseCaseProvider,
      Provider<GetOwnEducationUseCase> getOwnEducationUseCaseProvider,
      Provider<DeleteJobUseCase> deleteJobUseCaseProvider,
      Provider<DeleteEducationUseCase> deleteEducationUseCaseProvider,
      Provider<RemoveSkillUseCase> removeSkillUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.updateProfilePictureUseCaseProvider = updateProfilePictureUseCaseProvider;
    this.getNationalitiesUseCaseProvider = getNationalitiesUseCaseProvider;
    this.getOwnWorkUseCaseProvider = getOwnWorkUseCaseProvider;
    this.getSkillUseCaseProvider = getSkillUseCaseProvider;
    this.getOwnEducationUseCaseProvider = getOwnEducationUseCaseProvider;
    this.deleteJobUseCaseProvider = deleteJobUseCaseProvider;
    this.deleteEducationUseCaseProvider = deleteEducationUseCaseProvider;
    this.removeSkillUseCaseProvider = removeSkillUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Ten provider calls happen on each invocation, in the order written. If a provider partway
    // through throws, the earlier ones have already been called and no view model is built.
    return providesEditProfileViewModel(module, updateUserUseCaseProvider.get(),
        updateProfilePictureUseCaseProvider.get(), getNationalitiesUseCaseProvider.get(),
        getOwnWorkUseCaseProvider.get(), getSkillUseCaseProvider.get(),
        getOwnEducationUseCaseProvider.get(), deleteJobUseCaseProvider.get(),
        deleteEducationUseCaseProvider.get(), removeSkillUseCaseProvider.get(),
        segmentManagerProvider.get());
  }

  /**
   * Forwards its ten arguments unchanged to the constructor.
   */
  public static ViewModelModule_ProvidesEditProfileViewModelFactory create(ViewModelModule module,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<UpdateProfilePictureUseCase> updateProfilePictureUseCaseProvider,
      Provider<GetNationalitiesUseCase> getNationalitiesUseCaseProvider,
      Provider<GetOwnWorkUseCase> getOwnWorkUseCaseProvider,
      Provider<GetSkillUseCase> getSkillUseCaseProvider,
      Provider<GetOwnEducationUseCase> getOwnEducationUseCaseProvider,
      Provider<DeleteJobUseCase> deleteJobUseCaseProvider,
      Provider<DeleteEducationUseCase> deleteEducationUseCaseProvider,
      Provider<RemoveSkillUseCase> removeSkillUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesEditProfileViewModelFactory(module,
        updateUserUseCaseProvider, updateProfilePictureUseCaseProvider,
        getNationalitiesUseCaseProvider, getOwnWorkUseCaseProvider, getSkillUseCaseProvider,
        getOwnEducationUseCaseProvider, deleteJobUseCaseProvider, deleteEducationUseCaseProvider,
        removeSkillUseCaseProvider, segmentManagerProvider);
  }

  /**
   * Takes ready instances instead of providers, so it can build the view model from values
   * resolved elsewhere. It adds only the null check around the module call.
   */
  public static EditProfileViewModel providesEditProfileViewModel(ViewModelModule instance,
      UpdateUserUseCase updateUserUseCase, UpdateProfilePictureUseCase updateProfilePictureUseCase,
      GetNationalitiesUseCase getNationalitiesUseCase, GetOwnWorkUseCase getOwnWorkUseCase,
      GetSkillUseCase getSkillUseCase, GetOwnEducationUseCase getOwnEducationUseCase,
      DeleteJobUseCase deleteJobUseCase, DeleteEducationUseCase deleteEducationUseCase,
      RemoveSkillUseCase removeSkillUseCase, SegmentManager segmentManager) {
    // Throws NullPointerException if the module's providesEditProfileViewModel returns null;
    // otherwise returns that value as it is.
    return Preconditions.checkNotNullFromProvides(instance.providesEditProfileViewModel(updateUserUseCase,
        updateProfilePictureUseCase, getNationalitiesUseCase, getOwnWorkUseCase, getSkillUseCase,
        getOwnEducationUseCase, deleteJobUseCase, deleteEducationUseCase, removeSkillUseCase,
        segmentManager));
  }
}
