/*
 * Fills one Dagger map multibinding with 45 entries, one per view model class listed; each entry
 * is keyed through ViewModelKey with a view model class and valued as ViewModel. Each abstract
 * @Binds method has no body: Dagger routes the entry to whatever binding exists for the
 * parameter's concrete type, such as an @Inject constructor or a provides method like the one
 * behind ViewModelModule_ProvidesCreatePost2ViewModelFactory. Dagger merges contributions from
 * every module in the same component into this map. A class with no entry simply has no key in it.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import org.solvoto.app.clean.presentation.feature.block.viewmodel.BlockViewModel
import org.solvoto.app.clean.presentation.feature.camera.CameraViewModel
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxInvitesViewModel
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxViewModel
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.RecommendedChannelsViewModel
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.SkillsAndChallengesViewModel
import org.solvoto.app.clean.presentation.feature.discover.DiscoverViewModel
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.GalleryPickerViewModel
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.PhotosViewModel
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.VideosViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.ChallengeViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.DefaultHashtagViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagMembersViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionTakePartViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaTakePartViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaViewModel
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetViewModel
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserJustFollowedViewModel
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserViewModel
import org.solvoto.app.clean.presentation.feature.progress.viewmodel.SkillProgressViewModel
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.ChangePasswordViewModel
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments.VideoViewModel
import org.solvoto.app.clean.presentation.feature.reel.viewmodel.ReelViewModel
import org.solvoto.app.clean.presentation.feature.search.SearchViewModel
import org.solvoto.app.clean.presentation.feature.share.viewmodel.EditRepostViewModel
import org.solvoto.app.clean.presentation.feature.share.viewmodel.InternalShareViewModel
import org.solvoto.app.clean.presentation.feature.share.viewmodel.RepostUserListViewModel
import org.solvoto.app.clean.presentation.feature.share.viewmodel.ShareViewModel
import org.solvoto.app.clean.presentation.feature.skill.viewmodel.SkillSelectionViewModel
import org.solvoto.app.clean.presentation.feature.surveys.SurveysViewModel
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.LoginViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.RecoverPasswordViewModel
import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorViewModel
import org.solvoto.app.clean_feature.profile_edit.presentation.nationality.NationalitySearchViewModel
import org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel.EditProfileViewModel
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.WalletOnboardingViewModel
import org.solvoto.app.rx.domain.rating.viewmodels.AppRatingViewModel

/**
 * Puts each view model that ViewModelModule provides into the map that ViewModelFactory reads,
 * keyed by its class.
 */
@Module
abstract class ViewModelBindingModule {
    /**
     * Key and parameter must name the same class, but Dagger never compares them, so a mismatch
     * stores a view model under the wrong class and fails only when a caller casts the result.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    /**
     * The map uses neither the method name nor the parameter name; only the key and the parameter
     * type count.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SkillSelectionViewModel::class)
    abstract fun bindSkillSelectionViewModel(viewModel: SkillSelectionViewModel): ViewModel

    /**
     * If the map is requested with Provider values, nothing is built until get is called; with
     * plain values, every bound view model is built whenever the map itself is injected.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SkillProgressViewModel::class)
    abstract fun bindSkillProgressViewModel(viewModel: SkillProgressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlockViewModel::class)
    abstract fun bindBlockViewModel(viewModel: BlockViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    abstract fun bindUserViewModel(viewModel: UserViewModel): ViewModel

    /**
     * From here through HashtagMembersViewModel, eight classes from the hashtag package each get
     * their own key; a lookup matches only the exact class, never a shared supertype.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HashtagViewModel::class)
    abstract fun bindHashtagViewModel(viewModel: HashtagViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SkillAreaViewModel::class)
    abstract fun bindSkillAreaViewModel(viewModel: SkillAreaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MissionViewModel::class)
    abstract fun bindMissionViewModel(viewModel: MissionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DefaultHashtagViewModel::class)
    abstract fun bindDefaultHashtagViewModel(viewModel: DefaultHashtagViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChallengeViewModel::class)
    abstract fun bindChallengeViewModel(viewModel: ChallengeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SkillAreaTakePartViewModel::class)
    abstract fun bindSkillAreaTakePartViewModel(viewModel: SkillAreaTakePartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MissionTakePartViewModel::class)
    abstract fun bindMissionTakePartViewModel(viewModel: MissionTakePartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HashtagMembersViewModel::class)
    abstract fun bindHashtagMembersViewModel(viewModel: HashtagMembersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReelViewModel::class)
    abstract fun bindReelViewModel(viewModel: ReelViewModel): ViewModel

    /**
     * The three gallery view models are separate keys, so a request for PhotosViewModel never
     * yields GalleryPickerViewModel or VideosViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GalleryPickerViewModel::class)
    abstract fun bindGalleryPickerViewModel(viewModel: GalleryPickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotosViewModel::class)
    abstract fun bindPhotosViewModel(viewModel: PhotosViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideosViewModel::class)
    abstract fun bindVideosViewModel(viewModel: VideosViewModel): ViewModel

    /**
     * The share-related entries (EditRepost, Share, InternalShare, RepostUserList) are not
     * declared together; the order of methods has no effect on lookup by key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditRepostViewModel::class)
    abstract fun bindEditRepostViewModel(viewModel: EditRepostViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationBottomSheetViewModel::class)
    abstract fun bindLocationBottomSheetViewModel(viewModel: LocationBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShareViewModel::class)
    abstract fun bindShareViewModel(viewModel: ShareViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserJustFollowedViewModel::class)
    abstract fun bindUserJustFollowedViewModel(viewModel: UserJustFollowedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InternalShareViewModel::class)
    abstract fun bindInternalShareViewModel(viewModel: InternalShareViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * These three keys come from the clean_feature authentication package; Dagger merges them into
     * the same map as the clean presentation entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun bindOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecoverPasswordViewModel::class)
    abstract fun bindRecoverPasswordViewModel(viewModel: RecoverPasswordViewModel): ViewModel

    /**
     * ChangePasswordViewModel sits in a recover_password package apart from
     * RecoverPasswordViewModel; they are unrelated keys, and a duplicate of either anywhere in the
     * component fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationViewModel::class)
    abstract fun bindVerificationViewModel(viewModel: VerificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RepostUserListViewModel::class)
    abstract fun bindRepostUserListViewModel(viewModel: RepostUserListViewModel): ViewModel

    /**
     * For CreatePostViewModel the concrete binding is ViewModelModule's
     * providesCreatePost2ViewModel, so this entry builds it from the seven dependencies that
     * method takes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreatePostViewModel::class)
    abstract fun bindCreatePostViewModel(viewModel: CreatePostViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CameraViewModel::class)
    abstract fun bindCameraViewModel(viewModel: CameraViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SkillsAndChallengesViewModel::class)
    abstract fun bindSkillsAndChallengesViewModel(viewModel: SkillsAndChallengesViewModel): ViewModel

    /**
     * Removing an entry still compiles; the class then has no key, and the gap shows only when
     * that class is looked up at run time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DiscoverViewModel::class)
    abstract fun bindDiscoverViewModel(viewModel: DiscoverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SurveysViewModel::class)
    abstract fun bindSurveysViewModel(viewModel: SurveysViewModel): ViewModel

    /**
     * InboxViewModel, InboxInvitesViewModel and RecommendedChannelsViewModel come from the chat
     * package, and each is keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    abstract fun bindInboxViewModel(viewModel: InboxViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxInvitesViewModel::class)
    abstract fun bindInboxInvitesViewModel(viewModel: InboxInvitesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecommendedChannelsViewModel::class)
    abstract fun bindRecommendedChannelsViewModel(viewModel: RecommendedChannelsViewModel): ViewModel

    /**
     * VideoViewModel, from the reel holder package, is a different class from the gallery
     * VideosViewModel bound earlier; giving both the same key would be rejected as a duplicate.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModel::class)
    abstract fun bindVideoViewModel(viewModel: VideoViewModel): ViewModel

    /**
     * The key only requires a ViewModel subtype, so AppRatingViewModel from the rx package joins
     * the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppRatingViewModel::class)
    abstract fun bindAppRatingViewModel(viewModel: AppRatingViewModel): ViewModel

    /**
     * The two wallet entries are independent keys; a lookup for WalletOnboardingViewModel returns
     * only that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    abstract fun bindWalletViewModel(viewModel: WalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletOnboardingViewModel::class)
    abstract fun bindWalletOnboardingViewModel(viewModel: WalletOnboardingViewModel): ViewModel

    /**
     * The last three keys come from the clean_feature profile_edit packages; adding a view model
     * means one more method of this shape, with both key and parameter naming the new class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun bindEditProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NationalitySearchViewModel::class)
    abstract fun bindNationalitySearchViewModel(viewModel: NationalitySearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileFieldSelectorViewModel::class)
    abstract fun bindProfileFieldSelectorViewModel(viewModel: ProfileFieldSelectorViewModel): ViewModel
}
