/*
 * Builds a ProfileViewModel for Dagger by fetching seventeen dependencies from injected Providers
 * and passing them to ViewModelModule.providesProfileViewModel. These dependencies are sixteen use
 * cases and a ProfileDisplayMapper. The constructor and create only store the module and the
 * providers, so nothing is resolved until get runs. get then fetches every dependency and goes
 * through the static providesProfileViewModel, which calls the module and rejects a null result.
 * The module and providers, held in final fields, are the only state, so one factory can serve
 * repeated get calls, and each call asks the module again.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.block.CheckBlockedCurrentUseCase;
import org.solvoto.app.clean.domain.usecase.feature.block.PerformBlockUseCase;
import org.solvoto.app.clean.domain.usecase.feature.block.PerformUnblockUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.GetFollowStateUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.ObserveFollowChangesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.DeletePrivateChallengeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.lonos.ObserveLonosUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.GetPersonUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.GetProfileHistoryUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.RemovePersonLocalInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.UpdateProfilePictureUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillAreaUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.stats.DispatchStatsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.stats.GetStatsUseCase;
import org.solvoto.app.clean.presentation.feature.profile.mapper.ProfileDisplayMapper;
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel;

/**
 * The annotation only silences unchecked and raw type warnings for this class and changes nothing
 * at run time.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ViewModelModule_ProvidesProfileViewModelFactory implements Factory<ProfileViewModel> {
  // Every get call uses this one module instance, so any state the module keeps is shared by every
  // ProfileViewModel built through this factory.
  private final ViewModelModule module;

  // Providers are kept instead of ready instances so each dependency is resolved at get time
  // rather than at construction; whether repeated get calls reuse an object depends on each
  // provider's own scoping, not on this class.
  private final Provider<GetPersonUseCase> getPersonUseCaseProvider;

  private final Provider<CheckBlockedCurrentUseCase> checkBlockedCurrentUseCaseProvider;

  private final Provider<PerformBlockUseCase> performBlockUseCaseProvider;

  private final Provider<PerformUnblockUseCase> performUnblockUseCaseProvider;

  private final Provider<GetFollowStateUseCase> getFollowStateUseCaseProvider;

  private final Provider<ObserveFollowChangesUseCase> observeFollowChangesUseCaseProvider;

  private final Provider<GetProfileHistoryUseCase> getProfileHistoryUseCaseProvider;

  private final Provider<ObserveLonosUseCase> observeLonosUseCaseProvider;

  private final Provider<GetStatsUseCase> getStatsUseCaseProvider;

  private final Provider<DispatchStatsUseCase> dispatchStatsUseCaseProvider;

  private final Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider;

  private final Provider<RemovePersonLocalInfoUseCase> removePersonLocalInfoUseCaseProvider;

  private final Provider<DeletePrivateChallengeUseCase> deletePrivateChallengeUseCaseProvider;

  private final Provider<ProfileDisplayMapper> profileDisplayMapperProvider;

  private final Provider<GetUserSkillInfoUseCase> getUserSkillInfoUseCaseProvider;

  private final Provider<GetUserSkillAreaUseCase> getUserSkillAreaUseCaseProvider;

  private final Provider<UpdateProfilePictureUseCase> updateProfilePictureUseCaseProvider;

  // Stores references without checking them or calling any provider, so a null argument is not
  // caught here and only fails with a NullPointerException on the first get. All seventeen
  // provider types differ, so passing two of them in the wrong order would not compile.
  public ViewModelModule_ProvidesProfileViewModelFactory(ViewModelModule module,
      Provider<GetPersonUseCase> getPersonUseCaseProvider,
      Provider<CheckBlockedCurrentUseCase> checkBlockedCurrentUseCaseProvider,
      Provider<PerformBlockUseCase> performBlockUseCaseProvider,
      Provider<PerformUnblockUseCase> performUnblockUseCaseProvider,
      Provider<GetFollowStateUseCase> getFollowStateUseCaseProvider,
      Provider<ObserveFollowChangesUseCase> observeFollowChangesUseCaseProvider,
      Provider<GetProfileHistoryUseCase> getProfileHistoryUseCaseProvider,
      Provider<ObserveLonosUseCase> observeLonosUseCaseProvider,
      Provider<GetStatsUseCase> getStatsUseCaseProvider,
      Provider<DispatchStatsUseCase> dispatchStatsUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RemovePersonLocalInfoUseCase> removePersonLocalInfoUseCaseProvider,
      Provider<DeletePrivateChallengeUseCase> deletePrivateChallengeUseCaseProvider,
      Provider<ProfileDisplayMapper> profileDisplayMapperProvider,
      Provider<GetUserSkillInfoUseCase> getUserSkillInfoUseCaseProvider,
      Provider<GetUserSkillAreaUseCase> getUserSkillAreaUseCaseProvider,
      Provider<UpdateProfilePictureUseCase> updateProfilePictureUseCaseProvider) {
    this.module = module;
    this.getPersonUseCaseProvider = getPersonUseCaseProvider;
    this.checkBlockedCurrentUseCaseProvider = checkBlockedCurrentUseCaseProvider;
    this.performBlockUseCaseProvider = performBlockUseCaseProvider;
    this.performUnblockUseCaseProvider = performUnblockUseCaseProvider;
    this.getFollowStateUseCaseProvider = getFollowStateUseCaseProvider;
    this.observeFollowChangesUseCaseProvider = observeFollowChangesUseCaseProvider;
    this.getProfileHistoryUseCaseProvider = getProfileHistoryUseCaseProvider;
    this.observeLonosUseCaseProvider = observeLonosUseCaseProvider;
    this.getStatsUseCaseProvider = getStatsUseCaseProvider;
    this.dispatchStatsUseCaseProvider = dispatchStatsUseCaseProvider;
    this.saveSelectedReelTypeUseCaseProvider = saveSelectedReelTypeUseCaseProvider;
    this.removePersonLocalInfoUseCaseProvider = removePersonLocalInfoUseCaseProvider;
    this.deletePrivateChallengeUseCaseProvider = deletePrivateChallengeUseCaseProvider;
    this.profileDisplayMapperProvider = profileDisplayMapperProvider;
    this.getUserSkillInfoUseCaseProvider = getUserSkillInfoUseCaseProvider;
    this.getUserSkillAreaUseCaseProvider = getUserSkillAreaUseCaseProvider;
    this.updateProfilePictureUseCaseProvider = updateProfilePictureUseCaseProvider;
  }

  // Calls every provider's get in argument order, which Java evaluates left to right, then hands
  // the results to the static method. If, say, the fifth provider throws, the remaining twelve are
  // never asked and the module is not called. No result is cached, so a second get call resolves
  // all dependencies and calls the module again.
  @Override
  public ProfileViewModel get() {
    return providesProfileViewModel(module, getPersonUseCaseProvider.get(), checkBlockedCurrentUseCaseProvider.get(), performBlockUseCaseProvider.get(), performUnblockUseCaseProvider.get(), getFollowStateUseCaseProvider.get(), observeFollowChangesUseCaseProvider.get(), getProfileHistoryUseCaseProvider.get(), observeLonosUseCaseProvider.get(), getStatsUseCaseProvider.get(), dispatchStatsUseCaseProvider.get(), saveSelectedReelTypeUseCaseProvider.get(), removePersonLocalInfoUseCaseProvider.get(), deletePrivateChallengeUseCaseProvider.get(), profileDisplayMapperProvider.get(), getUserSkillInfoUseCaseProvider.get(), getUserSkillAreaUseCaseProvider.get(), updateProfilePictureUseCaseProvider.get());
  }

  // Does the same as the public constructor, with no extra checks, and returns a new factory on
  // each call.
  public static ViewModelModule_ProvidesProfileViewModelFactory create(ViewModelModule module,
      Provider<GetPersonUseCase> getPersonUseCaseProvider,
      Provider<CheckBlockedCurrentUseCase> checkBlockedCurrentUseCaseProvider,
      Provider<PerformBlockUseCase> performBlockUseCaseProvider,
      Provider<PerformUnblockUseCase> performUnblockUseCaseProvider,
      Provider<GetFollowStateUseCase> getFollowStateUseCaseProvider,
      Provider<ObserveFollowChangesUseCase> observeFollowChangesUseCaseProvider,
      Provider<GetProfileHistoryUseCase> getProfileHistoryUseCaseProvider,
      Provider<ObserveLonosUseCase> observeLonosUseCaseProvider,
      Provider<GetStatsUseCase> getStatsUseCaseProvider,
      Provider<DispatchStatsUseCase> dispatchStatsUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RemovePersonLocalInfoUseCase> removePersonLocalInfoUseCaseProvider,
      Provider<DeletePrivateChallengeUseCase> deletePrivateChallengeUseCaseProvider,
      Provider<ProfileDisplayMapper> profileDisplayMapperProvider,
      Provider<GetUserSkillInfoUseCase> getUserSkillInfoUseCaseProvider,
      Provider<GetUserSkillAreaUseCase> getUserSkillAreaUseCaseProvider,
      Provider<UpdateProfilePictureUseCase> updateProfilePictureUseCaseProvider) {
    return new ViewModelModule_ProvidesProfileViewModelFactory(module, getPersonUseCaseProvider, checkBlockedCurrentUseCaseProvider, performBlockUseCaseProvider, performUnblockUseCaseProvider, getFollowStateUseCaseProvider, observeFollowChangesUseCaseProvider, getProfileHistoryUseCaseProvider, observeLonosUseCaseProvider, getStatsUseCaseProvider, dispatchStatsUseCaseProvider, saveSelectedReelTypeUseCaseProvider, removePersonLocalInfoUseCaseProvider, deletePrivateChallengeUseCaseProvider, profileDisplayMapperProvider, getUserSkillInfoUseCaseProvider, getUserSkillAreaUseCaseProvider, updateProfilePictureUseCaseProvider);
  }

  // Lets a caller that already holds the dependency instances skip the providers. The arguments
  // are forwarded unchanged and in the same order to the module method of the same name.
  public static ProfileViewModel providesProfileViewModel(ViewModelModule instance,
      GetPersonUseCase getPersonUseCase, CheckBlockedCurrentUseCase checkBlockedCurrentUseCase,
      PerformBlockUseCase performBlockUseCase, PerformUnblockUseCase performUnblockUseCase,
      GetFollowStateUseCase getFollowStateUseCase,
      ObserveFollowChangesUseCase observeFollowChangesUseCase,
      GetProfileHistoryUseCase getProfileHistoryUseCase,
      ObserveLonosUseCase observeLonosUseCase, GetStatsUseCase getStatsUseCase,
      DispatchStatsUseCase dispatchStatsUseCase,
      SaveSelectedReelTypeUseCase saveSelectedReelTypeUseCase,
      RemovePersonLocalInfoUseCase removePersonLocalInfoUseCase,
      DeletePrivateChallengeUseCase deletePrivateChallengeUseCase,
      ProfileDisplayMapper profileDisplayMapper, GetUserSkillInfoUseCase getUserSkillInfoUseCase,
      GetUserSkillAreaUseCase getUserSkillAreaUseCase,
      UpdateProfilePictureUseCase updateProfilePictureUseCase) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws a
    // NullPointerException if the module returns null. Callers therefore never receive a null
    // ProfileViewModel from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileViewModel(getPersonUseCase, checkBlockedCurrentUseCase, performBlockUseCase, performUnblockUseCase, getFollowStateUseCase, observeFollowChangesUseCase, getProfileHistoryUseCase, observeLonosUseCase, getStatsUseCase, dispatchStatsUseCase, saveSelectedReelTypeUseCase, removePersonLocalInfoUseCase, deletePrivateChallengeUseCase, profileDisplayMapper, getUserSkillInfoUseCase, getUserSkillAreaUseCase, updateProfilePictureUseCase));
  }
}
