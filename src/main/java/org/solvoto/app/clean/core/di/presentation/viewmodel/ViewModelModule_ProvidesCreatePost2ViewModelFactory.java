/*
 * Adapts ViewModelModule.providesCreatePost2ViewModel to Dagger's Factory interface so a
 * CreatePostViewModel can be obtained on demand. The factory keeps the module instance and one
 * Provider for each of the method's seven dependencies. Its get method resolves every provider
 * afresh and passes the values, in parameter order, to the module method. The static
 * providesCreatePost2ViewModel makes the same call for callers that already hold the instances.
 * Nothing is cached here, so each get calls the module method again.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.createpost.CreateExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.editpost.UpdateExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.fileupload.UploadMediaFileUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveReelExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDisplaySuspendUseCase;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class ViewModelModule_ProvidesCreatePost2ViewModelFactory implements Factory<CreatePostViewModel> {
  /**
   * Module instance whose provides method does the actual construction; it is kept because that
   * method is an instance method.
   */
  private final ViewModelModule module;

  /**
   * The providers are resolved only inside get, so building this factory creates none of the use
   * cases.
   */
  private final Provider<CreateExperienceUseCase> createExperienceUseCaseProvider;

  private final Provider<UpdateExperienceUseCase> updateExperienceUseCaseProvider;

  private final Provider<SaveReelExperienceUseCase> saveReelExperienceUseCaseProvider;

  private final Provider<GetHashtagInfoUseCase> getHashtagInfoUseCaseProvider;

  private final Provider<GetSkillDisplaySuspendUseCase> getSkillDisplaySuspendUseCaseProvider;

  private final Provider<UploadMediaFileUseCase> uploadMediaFileUseCaseProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  public ViewModelModule_ProvidesCreatePost2ViewModelFactory(ViewModelModule module,
      Provider<CreateExperienceUseCase> createExperienceUseCaseProvider,
      Provider<UpdateExperienceUseCase> updateExperienceUseCaseProvider,
      Provider<SaveReelExperienceUseCase> saveReelExperienceUseCaseProvider,
      Provider<GetHashtagInfoUseCase> getHashtagInfoUseCaseProvider,
      Provider<GetSkillDisplaySuspendUseCase> getSkillDisplaySuspendUseCaseProvider,
      Provider<UploadMediaFileUseCase> uploadMediaFileUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    // References are stored without null checks; a null provider surfaces only as a
    // NullPointerException in get.
    this.module = module;
    this.createExperienceUseCaseProvider = createExperienceUseCaseProvider;
    this.updateExperienceUseCaseProvider = updateExperienceUseCaseProvider;
    this.saveReelExperienceUseCaseProvider = saveReelExperienceUseCaseProvider;
    this.getHashtagInfoUseCaseProvider = getHashtagInfoUseCaseProvider;
    this.getSkillDisplaySuspendUseCaseProvider = getSkillDisplaySuspendUseCaseProvider;
    this.uploadMediaFileUseCaseProvider = uploadMediaFileUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public CreatePostViewModel get() {
    // Java evaluates arguments left to right, so dependencies are obtained in this order: create,
    // update, save reel, hashtag info, skill display, upload, then segment manager. The order
    // matters only if a provider has side effects.
    return providesCreatePost2ViewModel(module, createExperienceUseCaseProvider.get(),
        updateExperienceUseCaseProvider.get(), saveReelExperienceUseCaseProvider.get(),
        getHashtagInfoUseCaseProvider.get(), getSkillDisplaySuspendUseCaseProvider.get(),
        uploadMediaFileUseCaseProvider.get(), segmentManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same eight arguments in the same order.
   */
  public static ViewModelModule_ProvidesCreatePost2ViewModelFactory create(ViewModelModule module,
      Provider<CreateExperienceUseCase> createExperienceUseCaseProvider,
      Provider<UpdateExperienceUseCase> updateExperienceUseCaseProvider,
      Provider<SaveReelExperienceUseCase> saveReelExperienceUseCaseProvider,
      Provider<GetHashtagInfoUseCase> getHashtagInfoUseCaseProvider,
      Provider<GetSkillDisplaySuspendUseCase> getSkillDisplaySuspendUseCaseProvider,
      Provider<UploadMediaFileUseCase> uploadMediaFileUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesCreatePost2ViewModelFactory(module,
        createExperienceUseCaseProvider, updateExperienceUseCaseProvider,
        saveReelExperienceUseCaseProvider, getHashtagInfoUseCaseProvider,
        getSkillDisplaySuspendUseCaseProvider, uploadMediaFileUseCaseProvider,
        segmentManagerProvider);
  }

  /**
   * Static entry point that takes ready instances, so code already holding the dependencies can
   * reach the module method without Providers.
   */
  public static CreatePostViewModel providesCreatePost2ViewModel(ViewModelModule instance,
      CreateExperienceUseCase createExperienceUseCase,
      UpdateExperienceUseCase updateExperienceUseCase,
      SaveReelExperienceUseCase saveReelExperienceUseCase,
      GetHashtagInfoUseCase getHashtagInfoUseCase,
      GetSkillDisplaySuspendUseCase getSkillDisplaySuspendUseCase,
      UploadMediaFileUseCase uploadMediaFileUseCase, SegmentManager segmentManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCreatePost2ViewModel(createExperienceUseCase,
        updateExperienceUseCase, saveReelExperienceUseCase, getHashtagInfoUseCase,
        getSkillDisplaySuspendUseCase, uploadMediaFileUseCase, segmentManager));
  }
}
