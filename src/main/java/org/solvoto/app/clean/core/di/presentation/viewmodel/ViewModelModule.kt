/*
 * Supplies the app's view models to a Dagger graph. Each provider method lists the use cases,
 * display mappers and SegmentManager it needs as parameters. Dagger fills those parameters from
 * other bindings, and the method builds the view model by passing them to its constructor in
 * positional order. The class has no fields and no provider carries a scope annotation, so Dagger
 * runs a provider again for each request and hands out a new view model every time. The one
 * exception to the parameter pattern is the AppRatingViewModel provider, which pulls its two
 * environment objects out of the application's own components.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel

import dagger.Module
import dagger.Provides
import org.solvoto.app.SolvotoApp
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember
import org.solvoto.app.clean.domain.usecase.feature.HasChannelUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.CheckBlockedCurrentUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.GetBlockedUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.ObserveBlockUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.PerformBlockUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.PerformUnblockUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptChannelInviteUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptThreadInviteUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.DeclineChannelInviteUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsInvitesCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsUnreadCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxInvitesPreviewUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxInvitesUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecentConversationsUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecommendedChannelsUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsInvitesCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsUnreadCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.LeaveThreadUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SearchUsersUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToChannelUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToThreadUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToUserUseCase
import org.solvoto.app.clean.domain.usecase.feature.common.ObserveResetUseCase
import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.createpost.CreateExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkUseCase
import org.solvoto.app.clean.domain.usecase.feature.discovery.GetDiscoverFeedUseCase
import org.solvoto.app.clean.domain.usecase.feature.discovery.ReloadDiscoverFeedUseCase
import org.solvoto.app.clean.domain.usecase.feature.editpost.UpdateExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.education.GetOwnEducationUseCase
import org.solvoto.app.clean.domain.usecase.feature.feed.GetFeedUseCase
import org.solvoto.app.clean.domain.usecase.feature.fileupload.UploadMediaFileUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.GetFollowStateUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.ObserveFollowChangesUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowUserUseCase
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryContentUseCase
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryImagesUseCase
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryVideosUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.DeletePrivateChallengeUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagInfoUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagMembersUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase
import org.solvoto.app.clean.domain.usecase.feature.hashtag.SearchMissionsUseCase
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase
import org.solvoto.app.clean.domain.usecase.feature.interest.ObserveInterestUseCase
import org.solvoto.app.clean.domain.usecase.feature.iotd.IotdUseCases
import org.solvoto.app.clean.domain.usecase.feature.like.PerformLikeUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.GetLocationByIdUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.GetRecentLocationsUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.SaveRecentLocationUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.SearchLocationUseCase
import org.solvoto.app.clean.domain.usecase.feature.lonos.ObserveLonosUseCase
import org.solvoto.app.clean.domain.usecase.feature.mention.RemoveMentionUseCase
import org.solvoto.app.clean.domain.usecase.feature.mention.SearchHashtagUseCase
import org.solvoto.app.clean.domain.usecase.feature.mission.GetFeaturedMissionUseCase
import org.solvoto.app.clean.domain.usecase.feature.notifications.GetNotificationsCountUseCase
import org.solvoto.app.clean.domain.usecase.feature.profile.GetPersonUseCase
import org.solvoto.app.clean.domain.usecase.feature.profile.GetProfileHistoryUseCase
import org.solvoto.app.clean.domain.usecase.feature.profile.RemovePersonLocalInfoUseCase
import org.solvoto.app.clean.domain.usecase.feature.profile.UpdateProfilePictureUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveReelExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.usecase.feature.search.SearchEntryUseCase
import org.solvoto.app.clean.domain.usecase.feature.search.SearchPostsUseCase
import org.solvoto.app.clean.domain.usecase.feature.share.DirectRepostUseCase
import org.solvoto.app.clean.domain.usecase.feature.share.GetRepostUsersUseCase
import org.solvoto.app.clean.domain.usecase.feature.share.GetShareCompatibleApps
import org.solvoto.app.clean.domain.usecase.feature.share.QuoteRepostUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDisplaySuspendUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillProgressUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetTrendingSkillsUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillAreaUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillInfoUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillLIstUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.RemoveSkillUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.SearchSkillsUseCase
import org.solvoto.app.clean.domain.usecase.feature.stats.DispatchStatsUseCase
import org.solvoto.app.clean.domain.usecase.feature.stats.GetStatsUseCase
import org.solvoto.app.clean.domain.usecase.feature.stats.SwitchUserFollowStatusUseCase
import org.solvoto.app.clean.domain.usecase.feature.story.GetBestPostsUseCase
import org.solvoto.app.clean.domain.usecase.feature.story.GetPostUseCase
import org.solvoto.app.clean.domain.usecase.feature.story.GetRecentPostsUseCase
import org.solvoto.app.clean.domain.usecase.feature.surveys.GetCompletedSurveysUseCase
import org.solvoto.app.clean.domain.usecase.feature.surveys.GetWhiteListedSurveyIdsUseCase
import org.solvoto.app.clean.domain.usecase.feature.surveys.LoadCompletedSurveyUseCase
import org.solvoto.app.clean.domain.usecase.feature.surveys.SaveCompletedSurveyUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.GetUserFlagUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateBirthdayUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateIdentifierUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateUserSkillAreaUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.UserFlagUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.VerifyPhoneUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.VerifyUserUseCase
import org.solvoto.app.clean.domain.usecase.feature.work.GetOwnWorkUseCase
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.presentation.feature.block.mapper.BlockDisplayMapper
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
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.ChallengeViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.DefaultHashtagViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagMembersViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionTakePartViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaTakePartViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaViewModel
import org.solvoto.app.clean.presentation.feature.home.mapper.HomeDisplayMapper
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetViewModel
import org.solvoto.app.clean.presentation.feature.profile.mapper.ProfileDisplayMapper
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.ProfileViewModel
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserJustFollowedViewModel
import org.solvoto.app.clean.presentation.feature.profile.viewmodel.UserViewModel
import org.solvoto.app.clean.presentation.feature.progress.mapper.SkillProgressDisplayMapper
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
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetMinimumAgeUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserWithTokenUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.RegisterUserUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithOldPasswordUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithTokenUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.SendRecoverPasswordLinkUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.SocialNetworkAuthUseCase
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.LoginViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.RecoverPasswordViewModel
import org.solvoto.app.clean_feature.common.domain.use_case.GetNationalitiesUseCase
import org.solvoto.app.clean_feature.common.domain.use_case.GetPartnerUseCase
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteEducationUseCase
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteJobUseCase
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.UpdateUserUseCase
import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorViewModel
import org.solvoto.app.clean_feature.profile_edit.presentation.nationality.NationalitySearchViewModel
import org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel.EditProfileViewModel
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetCompletedTransactionsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetExchangeRatesUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetPendingTransactionsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetTransactionByIdUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetUserWalletUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.UpdatePaymentDetailsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.VerifyPaymentDetailsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.WalletFirstTimeUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.WithdrawUseCase
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.WalletOnboardingViewModel
import org.solvoto.app.rx.domain.rating.viewmodels.AppRatingViewModel
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.ConnectedEnvironment

/**
 * Listing ViewModelBindingModule under includes means any component that installs this module also
 * gets every binding declared there. This module does not have to be listed with it.
 */
@Module(
    includes = [
        ViewModelBindingModule::class
    ]
)
/**
 * Dagger keys each binding by the provider's return type, not by the method name, so no two
 * providers here may return the same type. A second provider for an existing view model type would
 * be rejected as a duplicate binding when the graph is compiled. The class is instantiable and
 * stateless, so Dagger may create it itself.
 */
class ViewModelModule {

    /**
     * Seventeen dependencies are resolved independently by Dagger. Several of them also appear in
     * other providers below, such as SaveSelectedReelTypeUseCase and ObserveFollowChangesUseCase.
     * Whether those callers share one instance depends only on how each type is bound, not on
     * anything in this module.
     */
    @Provides
    fun providesProfileViewModel(
        getPersonUseCase: GetPersonUseCase,
        checkBlockedCurrentUseCase: CheckBlockedCurrentUseCase,
        performBlockUseCase: PerformBlockUseCase,
        performUnblockUseCase: PerformUnblockUseCase,
        getFollowStateUseCase: GetFollowStateUseCase,
        observeFollowChangesUseCase: ObserveFollowChangesUseCase,
        getProfileHistoryUseCase: GetProfileHistoryUseCase,
        observeLonosUseCase: ObserveLonosUseCase,
        getStatsUseCase: GetStatsUseCase,
        dispatchStatsUseCase: DispatchStatsUseCase,
        saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
        removePersonLocalInfoUseCase: RemovePersonLocalInfoUseCase,
        deletePrivateChallengeUseCase: DeletePrivateChallengeUseCase,
        profileDisplayMapper: ProfileDisplayMapper,
        getUserSkillInfoUseCase: GetUserSkillInfoUseCase,
        getUserSkillAreaUseCase: GetUserSkillAreaUseCase,
        updateProfilePictureUseCase: UpdateProfilePictureUseCase
    ): ProfileViewModel {
        // Arguments are positional, so their order must follow ProfileViewModel's constructor
        // rather than this method's parameter list. The two differ here: dispatchStatsUseCase is
        // passed before getStatsUseCase, although the parameters declare them the other way round.
        // Keep the constructor order in mind when adding or moving an argument.
        return ProfileViewModel(
            getPersonUseCase,
            checkBlockedCurrentUseCase,
            performBlockUseCase,
            performUnblockUseCase,
            getFollowStateUseCase,
            observeFollowChangesUseCase,
            getProfileHistoryUseCase,
            observeLonosUseCase,
            dispatchStatsUseCase,
            getStatsUseCase,
            saveSelectedReelTypeUseCase,
            removePersonLocalInfoUseCase,
            deletePrivateChallengeUseCase,
            profileDisplayMapper,
            getUserSkillInfoUseCase,
            getUserSkillAreaUseCase,
            updateProfilePictureUseCase
        )
    }

    /**
     * The return type is inferred from the constructor call, and Dagger binds that inferred type.
     * Changing the expression to build a different class would silently change which type this
     * method provides.
     */
    @Provides
    fun providesSkillSelectionViewModel(
        getSkillAreasUseCase: GetSkillAreasUseCase
    ) = SkillSelectionViewModel(getSkillAreasUseCase)

    /**
     * Four dependencies go straight into the constructor in the same order they are declared.
     * SaveSelectedReelTypeUseCase is also requested by the reel, home, search and several hashtag
     * providers.
     */
    @Provides
    fun providesSkillProgressViewModel(
        getSkillProgressUseCase: GetSkillProgressUseCase,
        removeSkillUseCase: RemoveSkillUseCase,
        saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
        skillProgressDisplayMapper: SkillProgressDisplayMapper
    ) = SkillProgressViewModel(
        getSkillProgressUseCase,
        removeSkillUseCase,
        saveSelectedReelTypeUseCase,
        skillProgressDisplayMapper
    )

    /**
     * The block list view model receives only the read and unblock use cases. It never receives
     * PerformBlockUseCase, which only the profile provider requests.
     */
    @Provides
    fun providesBlockViewModel(
        getBlockedUseCase: GetBlockedUseCase,
        performUnblockUseCase: PerformUnblockUseCase,
        blockDisplayMapper: BlockDisplayMapper
    ): BlockViewModel {
        return BlockViewModel(getBlockedUseCase, performUnblockUseCase, blockDisplayMapper)
    }

    /**
     * There are no constructor arguments, so Dagger needs no other bindings to satisfy this
     * provider. Each request still creates a new UserViewModel because the method is unscoped.
     */
    @Provides
    fun providesUserViewModel(): UserViewModel {
        return UserViewModel()
    }

    /**
     * Only two use cases are passed here, hashtag info and skill tree, in the order they are
     * declared.
     */
    @Provides
    fun providesHashtagViewModel(
        getHashtagInfoUseCase: GetHashtagInfoUseCase,
        getSkillTreeUseCase: GetSkillTreeUseCase
    ): HashtagViewModel {
        return HashtagViewModel(getHashtagInfoUseCase, getSkillTreeUseCase)
    }

    /**
     * SkillAreaViewModel takes the same seven dependencies as the mission and challenge providers
     * below, minus HasChannelUseCase. The arguments are passed in declaration order.
     */
    @Provides
    fun providesSkillAreaViewModel(
        getSkillTreeUseCase: GetSkillTreeUseCase,
        getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
        getInterestsUseCase: GetInterestsUseCase,
        switchFollowInterestUseCase: SwitchFollowInterestUseCase,
        saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
        retrieveExperienceUseCase: RetrieveExperienceUseCase,
        hashtagDisplayMapper: HashtagDisplayMapper
    ) = SkillAreaViewModel(
        getSkillTreeUseCase,
        getHashtagStoriesUseCase,
        getInterestsUseCase,
        switchFollowInterestUseCase,
        saveSelectedReelTypeUseCase,
        retrieveExperienceUseCase,
        hashtagDisplayMapper
    )

    /**
     * The parameter list and argument order are identical to the challenge provider's.
     * HasChannelUseCase sits in seventh position, just before the mapper, so it must stay there if
     * MissionViewModel's constructor keeps that shape.
     */
    @Provides
    fun providesMissionViewModel(
        getSkillTreeUseCase: GetSkillTreeUseCase,
        getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
        getInterestsUseCase: GetInterestsUseCase,
        switchFollowInterestUseCase: SwitchFollowInterestUseCase,
        saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
        retrieveExperienceUseCase: RetrieveExperienceUseCase,
        hasChannelUseCase: HasChannelUseCase,
        hashtagDisplayMapper: HashtagDisplayMapper
    ) = MissionViewModel(
        getSkillTreeUseCase,
        getHashtagStoriesUseCase,
        getInterestsUseCase,
        switchFollowInterestUseCase,
        saveSelectedReelTypeUseCase,
        retrieveExperienceUseCase,
        hasChannelUseCase,
        hashtagDisplayMapper
    )

    /**
     * This is the skill-area dependency set minus GetSkillTreeUseCase. Each use case is passed in
     * the order it is declared, with the mapper last.
     */
    @Provides
    fun providesDefaultHashtagViewModel(
        getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
        getInterestsUseCase: GetInterestsUseCase,
        switchFollowInterestUseCase: SwitchFollowInterestUseCase,
        saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
        retrieveExperienceUseCase: RetrieveExperienceUseCase,
        hashtagDisplayMapper: HashtagDisplayMapper
    ) = DefaultHashtagViewModel(
        getHashtagStoriesUseCase,
        getInterestsUseCase,
        switchFollowInterestUseCase,
        saveSelectedReelTypeUseCase,
        retrieveExperienceUseCase,
        hashtagDisplayMapper
    )

    /**
     * The dependencies exactly match the mission provider's. Both view models get separate
     * instances on each request, since neither provider is scoped.
     */
    @Provides
    fun providesChallengeViewModel(
        getSkillTreeUseCase: GetSkillTreeUseCase,
        getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
        getInterestsUseCase: GetInterestsUseCase,
        switchFollowInterestUseCase: SwitchFollowInterestUseCase,
        saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
        retrieveExperienceUseCase: RetrieveExperienceUseCase,
        hasChannelUseCase: HasChannelUseCase,
        hashtagDisplayMapper: HashtagDisplayMapper
    ) = ChallengeViewModel(
        getSkillTreeUseCase,
        getHashtagStoriesUseCase,
        getInterestsUseCase,
        switchFollowInterestUseCase,
        saveSelectedReelTypeUseCase,
        retrieveExperienceUseCase,
        hasChannelUseCase,
        hashtagDisplayMapper
    )

    /**
     * This view model takes no arguments and needs no bindings; Dagger creates a new instance on
     * each request.
     */
    @Provides
    fun providesSkillAreaTakePartViewModel() = SkillAreaTakePartViewModel()

    /**
     * Like the skill-area take-part provider, this has no dependencies and returns a new instance
     * on each request.
     */
    @Provides
    fun providesMissionTakePartViewModel() = MissionTakePartViewModel()

    /**
     * The mapper is requested by its full generic type, BaseMapper<HashtagMember,
     * HashtagMemberDisplayModel>. Dagger matches the type arguments exactly, so the graph must
     * bind that parameterized interface type. A binding only for a concrete mapper class would not
     * satisfy this parameter.
     */
    @Provides
    fun providesHashtagMembersViewModel(
        getHashtagMembersUseCase: GetHashtagMembersUseCase,
        switchFollowUserUseCase: SwitchFollowUserUseCase,
        hashtagMemberDisplayMapper: BaseMapper<HashtagMember, HashtagMemberDisplayModel>
    ) =
        HashtagMembersViewModel(
            getHashtagMembersUseCase, switchFollowUserUseCase, hashtagMemberDisplayMapper
        )

    /**
     * The constructor expects RetrieveSelectedReelTypeUseCase first, so it is moved ahead of the
     * skill, post and story use cases even though it is declared sixth. The remaining ten
     * arguments keep their declared order.
     */
    @Provides
    fun providesReelViewModel(
        getSkillProgressUseCase: GetSkillProgressUseCase,
        getBestPostsUseCase: GetBestPostsUseCase,
        getRecentPostsUseCase: GetRecentPostsUseCase,
        getPostUseCase: GetPostUseCase,
        getHashtagStoriesUseCase: GetHashtagStoriesUseCase,
        retrieveSelectedReelTypeUseCase: RetrieveSelectedReelTypeUseCase,
        retrieveExperienceUseCase: RetrieveExperienceUseCase,
        clearSavedExperienceUseCase: ClearSavedExperienceUseCase,
        removeMentionUseCase: RemoveMentionUseCase,
        saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
        observeFollowChangesUseCase: ObserveFollowChangesUseCase
    ) = ReelViewModel(
        retrieveSelectedReelTypeUseCase,
        getSkillProgressUseCase,
        getBestPostsUseCase,
        getRecentPostsUseCase,
        getPostUseCase,
        getHashtagStoriesUseCase,
        retrieveExperienceUseCase,
        clearSavedExperienceUseCase,
        removeMentionUseCase,
        saveSelectedReelTypeUseCase,
        observeFollowChangesUseCase
    )

    /**
     * The three gallery use cases are declared as videos, images, content but passed as content,
     * images, videos. Because the three types differ, Dagger resolves each one correctly; only the
     * argument order must match the constructor.
     */
    @Provides
    fun providesGalleryPickerViewModel(
        getGalleryVideosUseCase: GetGalleryVideosUseCase,
        getGalleryImagesUseCase: GetGalleryImagesUseCase,
        getGalleryContentUseCase: GetGalleryContentUseCase
    ) =
        GalleryPickerViewModel(
            getGalleryContentUseCase,
            getGalleryImagesUseCase,
            getGalleryVideosUseCase
        )

    /**
     * There are no dependencies; each request yields a new PhotosViewModel.
     */
    @Provides
    fun providesPhotosViewModel() = PhotosViewModel()

    /**
     * This provider also has no dependencies and returns a new VideosViewModel on every request.
     */
    @Provides
    fun providesVideosViewModel() = VideosViewModel()

    /**
     * Parameter names drop the Get prefix for two use cases, but Dagger resolves them by type, so
     * the names have no effect on which binding is used. Arguments are passed in declaration
     * order.
     */
    @Provides
    fun providesLocationBottomSheetViewModel(
        searchLocationUseCase: SearchLocationUseCase,
        locationByIdUseCase: GetLocationByIdUseCase,
        saveRecentLocationUseCase: SaveRecentLocationUseCase,
        recentLocationsUseCase: GetRecentLocationsUseCase
    ) =
        LocationBottomSheetViewModel(
            searchLocationUseCase,
            locationByIdUseCase,
            saveRecentLocationUseCase,
            recentLocationsUseCase
        )

    /**
     * The parameter named getChatSuggestionsUseCase is typed GetRecentConversationsUseCase, so it
     * receives whatever is bound for that type. It is the same type InternalShareViewModel's
     * provider requests.
     */
    @Provides
    fun providesShareViewModel(
        directRepostUseCase: DirectRepostUseCase,
        quoteRepostUseCase: QuoteRepostUseCase,
        getChatSuggestionsUseCase: GetRecentConversationsUseCase,
        getShareCompatibleApps: GetShareCompatibleApps,
        saveReelExperienceUseCase: SaveReelExperienceUseCase
    ) =
        ShareViewModel(
            directRepostUseCase,
            quoteRepostUseCase,
            getChatSuggestionsUseCase,
            getShareCompatibleApps,
            saveReelExperienceUseCase
        )

    /**
     * Both dependencies are passed in the order they are declared. The SaveReelExperienceUseCase
     * here is also requested by the share and create-post providers.
     */
    @Provides
    fun providesEditRepostViewModel(
        updateExperienceUseCase: UpdateExperienceUseCase,
        saveReelExperienceUseCase: SaveReelExperienceUseCase
    ) = EditRepostViewModel(updateExperienceUseCase, saveReelExperienceUseCase)

    /**
     * The method name mentions a search-user view model, but the return type is
     * InternalShareViewModel, and Dagger binds by return type. This provider is therefore what
     * satisfies any request for InternalShareViewModel.
     */
    @Provides
    fun providesSearchUserViewModel(
        getRecentConversationsUseCase: GetRecentConversationsUseCase,
        searchUsersUseCase: SearchUsersUseCase,
        sendMessageToThreadUseCase: SendMessageToThreadUseCase,
        sendMessageToUserUseCase: SendMessageToUserUseCase,
        sendMessageToChannelUseCase: SendMessageToChannelUseCase
    ) =
        InternalShareViewModel(
            getRecentConversationsUseCase,
            searchUsersUseCase,
            sendMessageToThreadUseCase,
            sendMessageToUserUseCase,
            sendMessageToChannelUseCase
        )

    /**
     * Twelve dependencies are resolved by type. The constructor call below reorders the last four
     * of them, so the declared order here is no guide to the constructor's order.
     */
    @Provides
    fun providesHomeViewModel(
        getFeedUseCase: GetFeedUseCase,
        clearSavedExperienceUseCase: ClearSavedExperienceUseCase,
        retrieveExperienceUseCase: RetrieveExperienceUseCase,
        saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
        removeMentionUseCase: RemoveMentionUseCase,
        observeBlockUseCase: ObserveBlockUseCase,
        observeInterestUseCase: ObserveInterestUseCase,
        observeResetUseCase: ObserveResetUseCase,
        homeDisplayMapper: HomeDisplayMapper,
        performLikeUseCase: PerformLikeUseCase,
        observeFollowChangesUseCase: ObserveFollowChangesUseCase,
        iotdUseCases: IotdUseCases
    ): HomeViewModel {
        // After observeResetUseCase, the constructor takes the follow-changes observer, the like
        // use case, the image-of-the-day use cases and finally the display mapper. This differs
        // from the parameter order above.
        return HomeViewModel(
            getFeedUseCase,
            clearSavedExperienceUseCase,
            retrieveExperienceUseCase,
            saveSelectedReelTypeUseCase,
            removeMentionUseCase,
            observeBlockUseCase,
            observeInterestUseCase,
            observeResetUseCase,
            observeFollowChangesUseCase,
            performLikeUseCase,
            iotdUseCases,
            homeDisplayMapper
        )
    }

    /**
     * The provider forwards the single skill-list use case, keeping its type name's capitalisation
     * as declared.
     */
    @Provides
    fun providesUserJustFollowedViewModel(
        getUserSkillLIstUseCase: GetUserSkillLIstUseCase
    ) = UserJustFollowedViewModel(getUserSkillLIstUseCase)

    /**
     * Twelve dependencies are requested, while the constructor below receives eleven of them.
     * RetrieveDeeplinkUseCase does not appear in the constructor call.
     */
    @Provides
    fun providesOnboardingViewModel(
        getUserIdentityUseCase: GetUserIdentityUseCase,
        registerUserUseCase: RegisterUserUseCase,
        socialNetworkAuthUseCase: SocialNetworkAuthUseCase,
        getSkillAreasUseCase: GetSkillAreasUseCase,
        updateBirthdayUseCase: UpdateBirthdayUseCase,
        updateUserSkillAreaUseCase: UpdateUserSkillAreaUseCase,
        updateUserUseCase: UpdateUserUseCase,
        segmentManager: SegmentManager,
        getPartnerUseCase: GetPartnerUseCase,
        getMinimumAgeUseCase: GetMinimumAgeUseCase,
        retrieveDeeplinkUseCase: RetrieveDeeplinkUseCase,
        notifyDeeplinkAuthProcessUseCase: NotifyDeeplinkAuthProcessUseCase
    ) = OnboardingViewModel(
        getUserIdentityUseCase,
        registerUserUseCase,
        socialNetworkAuthUseCase,
        getSkillAreasUseCase,
        updateBirthdayUseCase,
        updateUserSkillAreaUseCase,
        getPartnerUseCase,
        updateUserUseCase,
        segmentManager,
        getMinimumAgeUseCase,
        notifyDeeplinkAuthProcessUseCase
    )

    /**
     * The four dependencies go to LoginViewModel in declaration order. SegmentManager is also
     * requested by most of the authentication, posting, discovery, inbox and wallet providers.
     */
    @Provides
    fun providesLoginViewModel(
        getUserIdentityUseCase: GetUserIdentityUseCase,
        loginUserUseCase: LoginUserUseCase,
        segmentManager: SegmentManager,
        notifyDeeplinkAuthProcessUseCase: NotifyDeeplinkAuthProcessUseCase
    ) = LoginViewModel(
        getUserIdentityUseCase,
        loginUserUseCase,
        segmentManager,
        notifyDeeplinkAuthProcessUseCase
    )

    /**
     * Three dependencies are passed straight through in the order they are declared.
     */
    @Provides
    fun providesRecoverPasswordViewModel(
        getUserIdentityUseCase: GetUserIdentityUseCase,
        sendRecoverPasswordLinkUseCase: SendRecoverPasswordLinkUseCase,
        segmentManager: SegmentManager
    ) = RecoverPasswordViewModel(
        getUserIdentityUseCase,
        sendRecoverPasswordLinkUseCase,
        segmentManager
    )

    /**
     * Both password reset paths, by token and by old password, are passed alongside the token
     * login use case and SegmentManager, in declared order.
     */
    @Provides
    fun providesChangePasswordViewModel(
        resetPasswordWithTokenUseCase: ResetPasswordWithTokenUseCase,
        resetPasswordWithOldPasswordUseCase: ResetPasswordWithOldPasswordUseCase,
        loginUserWithTokenUseCase: LoginUserWithTokenUseCase,
        segmentManager: SegmentManager
    ) = ChangePasswordViewModel(
        resetPasswordWithTokenUseCase,
        resetPasswordWithOldPasswordUseCase,
        loginUserWithTokenUseCase,
        segmentManager
    )

    /**
     * Six dependencies are passed in declaration order. The token login use case here is the same
     * type the change-password provider requests.
     */
    @Provides
    fun providesVerificationViewModel(
        updateIdentifierUseCase: UpdateIdentifierUseCase,
        loginUserWithTokenUseCase: LoginUserWithTokenUseCase,
        verifyUserUseCase: VerifyUserUseCase,
        verifyPhoneUseCase: VerifyPhoneUseCase,
        getUserIdentityUseCase: GetUserIdentityUseCase,
        segmentManager: SegmentManager
    ) = VerificationViewModel(
        updateIdentifierUseCase,
        loginUserWithTokenUseCase,
        verifyUserUseCase,
        verifyPhoneUseCase,
        getUserIdentityUseCase,
        segmentManager
    )

    /**
     * The name includes a 2, but Dagger binds this method by its declared return type,
     * CreatePostViewModel. Renaming the method does not affect the graph.
     */
    @Provides
    fun providesCreatePost2ViewModel(
        createExperienceUseCase: CreateExperienceUseCase,
        updateExperienceUseCase: UpdateExperienceUseCase,
        saveReelExperienceUseCase: SaveReelExperienceUseCase,
        getHashtagInfoUseCase: GetHashtagInfoUseCase,
        getSkillDisplaySuspendUseCase: GetSkillDisplaySuspendUseCase,
        uploadMediaFileUseCase: UploadMediaFileUseCase,
        segmentManager: SegmentManager
    ): CreatePostViewModel {
        // The seven arguments are passed in the same order as the parameters.
        return CreatePostViewModel(
            createExperienceUseCase,
            updateExperienceUseCase,
            saveReelExperienceUseCase,
            getHashtagInfoUseCase,
            getSkillDisplaySuspendUseCase,
            uploadMediaFileUseCase,
            segmentManager
        )
    }

    /**
     * The declared return type, CameraViewModel, is what Dagger binds; the 2 in the method name
     * has no effect. Only SegmentManager is needed.
     */
    @Provides
    fun providesCamera2ViewModel(
        segmentManager: SegmentManager
    ): CameraViewModel {
        return CameraViewModel(
            segmentManager
        )
    }

    /**
     * Six dependencies are requested; SearchSkillsUseCase is shared by type with the search
     * provider.
     */
    @Provides
    fun providesSkillsAndChallengesViewModel(
        getUserSkillLIstUseCase: GetUserSkillLIstUseCase,
        getTrendingSkillsUseCase: GetTrendingSkillsUseCase,
        getFeaturedMissionUseCase: GetFeaturedMissionUseCase,
        searchMissionsUseCase: SearchMissionsUseCase,
        searchSkillsUseCase: SearchSkillsUseCase,
        segmentManager: SegmentManager
    ): SkillsAndChallengesViewModel {
        // The arguments follow declaration order, with SegmentManager last, as in most providers
        // that take it.
        return SkillsAndChallengesViewModel(
            getUserSkillLIstUseCase,
            getTrendingSkillsUseCase,
            getFeaturedMissionUseCase,
            searchMissionsUseCase,
            searchSkillsUseCase,
            segmentManager
        )
    }

    /**
     * The follow switch here is SwitchUserFollowStatusUseCase. It is a different type from the
     * SwitchFollowUserUseCase used by the hashtag members provider, so Dagger resolves the two
     * separately.
     */
    @Provides
    fun providesRepostUserListViewModel(
        getRepostUsersUseCase: GetRepostUsersUseCase,
        switchUserFollowStatusUseCase: SwitchUserFollowStatusUseCase
    ) = RepostUserListViewModel(getRepostUsersUseCase, switchUserFollowStatusUseCase)

    /**
     * Six dependencies are passed in declaration order, with SegmentManager last.
     */
    @Provides
    fun providesSearchViewModel(
        searchPostsUseCase: SearchPostsUseCase,
        searchSkillsUseCase: SearchSkillsUseCase,
        searchEntryUseCase: SearchEntryUseCase,
        searchHashtagUseCase: SearchHashtagUseCase,
        saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
        segmentManager: SegmentManager
    ) = SearchViewModel(
        searchPostsUseCase,
        searchSkillsUseCase,
        searchEntryUseCase,
        searchHashtagUseCase,
        saveSelectedReelTypeUseCase,
        segmentManager
    )

    /**
     * DiscoverViewModel is bound through the declared return type; the 2 in the name is ignored by
     * Dagger. Two wallet use cases are passed in as well as the feed and notification ones.
     */
    @Provides
    fun providesDiscover2ViewModel(
        getDiscoverFeedUseCase: GetDiscoverFeedUseCase,
        reloadDiscoverFeedUseCase: ReloadDiscoverFeedUseCase,
        getNotificationsCountUseCase: GetNotificationsCountUseCase,
        getUserWalletUseCase: GetUserWalletUseCase,
        walletFirstTimeUseCase: WalletFirstTimeUseCase,
        segmentManager: SegmentManager
    ): DiscoverViewModel {
        // The arguments keep the declared order, with the feed and reload use cases first and
        // SegmentManager last.
        return DiscoverViewModel(
            getDiscoverFeedUseCase,
            reloadDiscoverFeedUseCase,
            getNotificationsCountUseCase,
            getUserWalletUseCase,
            walletFirstTimeUseCase,
            segmentManager
        )
    }

    /**
     * The first parameter is named completedSurveysUseCase but typed GetCompletedSurveysUseCase.
     * Dagger resolves it by that type.
     */
    @Provides
    fun providesSurveysViewModel(
        completedSurveysUseCase: GetCompletedSurveysUseCase,
        loadCompletedSurveyUseCase: LoadCompletedSurveyUseCase,
        saveCompletedSurveyUseCase: SaveCompletedSurveyUseCase,
        getWhiteListedSurveyIdsUseCase: GetWhiteListedSurveyIdsUseCase
    ): SurveysViewModel {
        // The four survey use cases are passed in declaration order.
        return SurveysViewModel(
            completedSurveysUseCase,
            loadCompletedSurveyUseCase,
            saveCompletedSurveyUseCase,
            getWhiteListedSurveyIdsUseCase
        )
    }

    /**
     * The inbox gets unread counts and invite counts for both threads and channels, plus an
     * invites preview and the user-flag reader. All are passed in declaration order.
     */
    @Provides
    fun providesInboxViewModel(
        getInboxUseCase: GetInboxUseCase,
        getThreadsUnreadCountUseCase: GetThreadsUnreadCountUseCase,
        getChannelsUnreadCountUseCase: GetChannelsUnreadCountUseCase,
        getChannelsInvitesCountUseCase: GetChannelsInvitesCountUseCase,
        getThreadsInvitesCountUseCase: GetThreadsInvitesCountUseCase,
        getInboxInvitesPreviewUseCase: GetInboxInvitesPreviewUseCase,
        getUserFlagUseCase: GetUserFlagUseCase,
        segmentManager: SegmentManager
    ): InboxViewModel {
        // The two invite-count use cases are passed in the same order InboxInvitesViewModel's
        // provider uses: channels, then threads.
        return InboxViewModel(
            getInboxUseCase,
            getThreadsUnreadCountUseCase,
            getChannelsUnreadCountUseCase,
            getChannelsInvitesCountUseCase,
            getThreadsInvitesCountUseCase,
            getInboxInvitesPreviewUseCase,
            getUserFlagUseCase,
            segmentManager
        )
    }

    /**
     * The parameter named setUserFlagUseCase is typed UserFlagUseCase, the same type the wallet
     * onboarding and recommended channels providers request. The wallet also receives
     * GetDiscoverFeedUseCase and SendMessageToUserUseCase.
     */
    @Provides
    fun providesWalletViewModel(
        getUserWalletUseCase: GetUserWalletUseCase,
        getExchangeRatesUseCase: GetExchangeRatesUseCase,
        getPendingTransactionsUseCase: GetPendingTransactionsUseCase,
        getCompletedTransactionsUseCase: GetCompletedTransactionsUseCase,
        updatePaymentDetailsUseCase: UpdatePaymentDetailsUseCase,
        setUserFlagUseCase: UserFlagUseCase,
        verifyPaymentDetailsUseCase: VerifyPaymentDetailsUseCase,
        withdrawUseCase: WithdrawUseCase,
        sendMessageToUser: SendMessageToUserUseCase,
        getDiscoverFeedUseCase: GetDiscoverFeedUseCase,
        getTransactionByIdUseCase: GetTransactionByIdUseCase,
        segmentManager: SegmentManager
    ): WalletViewModel {
        // Twelve arguments are passed in exactly the order they are declared.
        return WalletViewModel(
            getUserWalletUseCase,
            getExchangeRatesUseCase,
            getPendingTransactionsUseCase,
            getCompletedTransactionsUseCase,
            updatePaymentDetailsUseCase,
            setUserFlagUseCase,
            verifyPaymentDetailsUseCase,
            withdrawUseCase,
            sendMessageToUser,
            getDiscoverFeedUseCase,
            getTransactionByIdUseCase,
            segmentManager
        )
    }

    /**
     * This provider shares UserFlagUseCase with the wallet provider and WalletFirstTimeUseCase
     * with the discover provider. Dagger resolves each by type.
     */
    @Provides
    fun providesWalletOnboardingViewModel(
        setUserFlagUseCase: UserFlagUseCase,
        walletFirstTimeUseCase: WalletFirstTimeUseCase
    ): WalletOnboardingViewModel {
        return WalletOnboardingViewModel(setUserFlagUseCase, walletFirstTimeUseCase)
    }

    /**
     * Count, list, accept, decline and leave use cases are passed with SegmentManager last.
     */
    @Provides
    fun providesInboxInvitesViewModel(
        getChannelsInvitesCountUseCase: GetChannelsInvitesCountUseCase,
        getThreadsInvitesCountUseCase: GetThreadsInvitesCountUseCase,
        getInboxInvitesUseCase: GetInboxInvitesUseCase,
        acceptChannelInviteUseCase: AcceptChannelInviteUseCase,
        declineChannelInviteUseCase: DeclineChannelInviteUseCase,
        acceptThreadInviteUseCase: AcceptThreadInviteUseCase,
        leaveThreadUseCase: LeaveThreadUseCase,
        segmentManager: SegmentManager
    ): InboxInvitesViewModel {
        // The arguments keep declaration order, starting with the channel then thread invite
        // counts.
        return InboxInvitesViewModel(
            getChannelsInvitesCountUseCase,
            getThreadsInvitesCountUseCase,
            getInboxInvitesUseCase,
            acceptChannelInviteUseCase,
            declineChannelInviteUseCase,
            acceptThreadInviteUseCase,
            leaveThreadUseCase,
            segmentManager
        )
    }

    /**
     * Three dependencies are passed in declaration order.
     */
    @Provides
    fun providesRecommendedChannelsViewModel(
        getRecommendedChannelsUseCase: GetRecommendedChannelsUseCase,
        userFlagUseCase: UserFlagUseCase,
        segmentManager: SegmentManager
    ): RecommendedChannelsViewModel {
        return RecommendedChannelsViewModel(
            getRecommendedChannelsUseCase,
            userFlagUseCase,
            segmentManager
        )
    }

    /**
     * The empty parameter list means no bindings are needed, and each request gets a new
     * VideoViewModel.
     */
    @Provides
    fun providesVideoViewModel(
    ) = VideoViewModel()

    /**
     * This provider takes the application itself instead of the two environment values, so the
     * graph must bind SolvotoApp for AppRatingViewModel to be created.
     */
    @Provides
    fun providesAppRatingViewModel(
        application: SolvotoApp
    ): AppRatingViewModel {
        // The connected environment is read from the application's connected component at the
        // moment this provider runs. A fresh read therefore happens on every request for the view
        // model.
        val environment: ConnectedEnvironment = application.connectedComponent().provideConnectedEnvironment()
        // The app environment comes from the application's main component, which is a separate
        // accessor from the connected component used just above.
        val appEnvironment = application.component().provideAppEnvironment()
        // The app environment is passed first and the connected environment second, which is the
        // reverse of the order they are fetched in.
        return AppRatingViewModel(appEnvironment, environment)
    }

    /**
     * Ten dependencies are passed in declaration order. UpdateProfilePictureUseCase and
     * RemoveSkillUseCase are shared by type with the profile and skill progress providers.
     */
    @Provides
    fun providesEditProfileViewModel(
        updateUserUseCase: UpdateUserUseCase,
        updateProfilePictureUseCase: UpdateProfilePictureUseCase,
        getNationalitiesUseCase: GetNationalitiesUseCase,
        getOwnWorkUseCase: GetOwnWorkUseCase,
        getSkillUseCase: GetSkillUseCase,
        getOwnEducationUseCase: GetOwnEducationUseCase,
        deleteJobUseCase: DeleteJobUseCase,
        deleteEducationUseCase: DeleteEducationUseCase,
        removeSkillUseCase: RemoveSkillUseCase,
        segmentManager: SegmentManager
    ) = EditProfileViewModel(
        updateUserUseCase,
        updateProfilePictureUseCase,
        getNationalitiesUseCase,
        getOwnWorkUseCase,
        getSkillUseCase,
        getOwnEducationUseCase,
        deleteJobUseCase,
        deleteEducationUseCase,
        removeSkillUseCase,
        segmentManager
    )

    /**
     * The nationality search screen uses the same GetNationalitiesUseCase type as the edit profile
     * provider and receives only that.
     */
    @Provides
    fun providesNationalitySearchViewModel(
        getNationalitiesUseCase: GetNationalitiesUseCase
    ) = NationalitySearchViewModel(getNationalitiesUseCase)

    /**
     * There are no dependencies; a new selector view model is created on each request.
     */
    @Provides
    fun providesProfileFieldSelectorViewModel() = ProfileFieldSelectorViewModel()

}
