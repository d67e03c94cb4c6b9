/*
 * Assembles the domain layer for Dagger by turning repository contracts and a few shared threading
 * objects into use-case instances, with no logic beyond constructor calls. Three @Singleton
 * providers at the top supply a coroutine dispatcher qualified "IO" and two RxJava schedulers
 * qualified "io_scheduler" and "main". Most providers below pass one of those sets to a use case
 * along with its repositories. All remaining providers are unscoped, so Dagger runs them again for
 * each injection and hands out a new use case every time. A few providers take use cases built
 * here as input, so the deeplink, iotd, profile badge and minimum age bindings form short chains
 * inside this module.
 */
package org.solvoto.app.clean.core.di.domain

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.common.ResetRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.discovery.DiscoveryRepository
import org.solvoto.app.clean.domain.repository.feature.feed.FeedRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.fileupload.FileUploadRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.gallery.GalleryRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.interest.InterestRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.like.LikeRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.lonos.LonosRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.mission.MissionRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.InfluencerRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.WorkRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.search.SearchRepository
import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.surveys.SurveysRepository
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.HasChannelUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.CheckBlockedCurrentUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.GetBlockedUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.ObserveBlockUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.PerformBlockUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.PerformUnblockUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptChannelInviteUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptThreadInviteUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.CreateThreadUseCase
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
import org.solvoto.app.clean.domain.usecase.feature.chat.SearchThreadUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SearchUsersUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToChannelUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToThreadUseCase
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToUserUseCase
import org.solvoto.app.clean.domain.usecase.feature.common.ObserveResetUseCase
import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.createpost.CreateExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.deeplink.ClearDeeplinkUseCase
import org.solvoto.app.clean.domain.usecase.feature.deeplink.DeeplinkUseCases
import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkAndFlagUseCase
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkUseCase
import org.solvoto.app.clean.domain.usecase.feature.deeplink.SaveDeeplinkUseCase
import org.solvoto.app.clean.domain.usecase.feature.discovery.GetDiscoverFeedUseCase
import org.solvoto.app.clean.domain.usecase.feature.discovery.ReloadDiscoverFeedUseCase
import org.solvoto.app.clean.domain.usecase.feature.editpost.UpdateExperienceUseCase
import org.solvoto.app.clean.domain.usecase.feature.education.GetOwnEducationUseCase
import org.solvoto.app.clean.domain.usecase.feature.experience.ExperienceViewedUseCase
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
import org.solvoto.app.clean.domain.usecase.feature.iotd.DiscardIotdPostUseCase
import org.solvoto.app.clean.domain.usecase.feature.iotd.GetIotdProgressUseCase
import org.solvoto.app.clean.domain.usecase.feature.iotd.GetIotdUseCase
import org.solvoto.app.clean.domain.usecase.feature.iotd.IotdUseCases
import org.solvoto.app.clean.domain.usecase.feature.iotd.LikeIotdPostUseCase
import org.solvoto.app.clean.domain.usecase.feature.like.PerformLikeUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.GetLocationByIdUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.GetRecentLocationsUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.SaveRecentLocationUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.SearchLocationUseCase
import org.solvoto.app.clean.domain.usecase.feature.lonos.ObserveLonosUseCase
import org.solvoto.app.clean.domain.usecase.feature.main.ShowProfileTabBadgeUseCase
import org.solvoto.app.clean.domain.usecase.feature.mention.RemoveMentionUseCase
import org.solvoto.app.clean.domain.usecase.feature.mission.GetFeaturedMissionUseCase
import org.solvoto.app.clean.domain.usecase.feature.mission.GetFollowedMissionUseCase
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
import org.solvoto.app.clean.domain.usecase.feature.skill.AddSkillsUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetCategoryDisplayUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryBySkillUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDetailsUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDisplaySuspendUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDisplayUseCase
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
import org.solvoto.app.clean.domain.usecase.feature.stats.FetchStatsUseCase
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
import org.solvoto.app.clean_feature.authentication.domain.repository.AttributionRepositoryContract
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetMinimumAgeUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserWithTokenUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.RegisterUserUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithOldPasswordUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.ResetPasswordWithTokenUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.SendRecoverPasswordLinkUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.SocialNetworkAuthUseCase
import org.solvoto.app.clean_feature.common.domain.repository.AssetsRepositoryContract
import org.solvoto.app.clean_feature.common.domain.use_case.GetNationalitiesUseCase
import org.solvoto.app.clean_feature.common.domain.use_case.GetPartnerUseCase
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteEducationUseCase
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.DeleteJobUseCase
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.UpdateUserUseCase
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetCompletedTransactionsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetExchangeRatesUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetPendingTransactionsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetTransactionByIdUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetUserWalletUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.UpdatePaymentDetailsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.VerifyPaymentDetailsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.WalletFirstTimeUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.WithdrawUseCase
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.Injector

/**
 * Holds provider methods and no fields, and the class has a no-argument constructor, so Dagger can
 * create the module itself. Dagger keys each binding by its return type plus any qualifier and
 * ignores the method name. Two methods that return the same unqualified type in one component are
 * a compile-time duplicate-binding error, so a new provider needs a return type that no other
 * method here already returns.
 */
@Module
class DomainModule {

    @Provides
    @Singleton
    @Named("IO")
    fun provideIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    /**
     * Schedulers.io() is RxJava's shared cached thread pool, which grows as blocking work arrives.
     * It is injected into the Rx-based use cases below as their subscribeScheduler argument.
     */
    @Provides
    @Singleton
    @Named("io_scheduler")
    fun provideIOScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Singleton
    @Named("main")
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Shows the Rx provider shape used throughout the module: the repository comes first, then
     * "main" as observeScheduler, then "io_scheduler" as subscribeScheduler. The trailing blank
     * line inside the parameter list has no effect.
     */
    @Provides
    fun providesGetPersonUseCase(
        personRepositoryContract: PersonRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): GetPersonUseCase {
        // Arguments map to the constructor by position. Both schedulers have the type Scheduler,
        // so swapping the last two arguments would still compile and would quietly exchange the
        // main thread and the IO pool for this use case.
        return GetPersonUseCase(
            personRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * Receives the same PersonRepositoryContract binding as GetPersonUseCase. Whether the two use
     * cases end up sharing one repository object depends on how that binding is scoped, not on
     * this module.
     */
    @Provides
    fun providesRemovePersonLocalInfoUseCase(
        personRepositoryContract: PersonRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): RemovePersonLocalInfoUseCase {
        return RemovePersonLocalInfoUseCase(
            personRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * Begins the block group: this provider and the three that follow, plus ObserveBlockUseCase
     * further down, all wrap BlockRepositoryContract with the standard main and IO scheduler pair.
     */
    @Provides
    fun providesCheckBlockedCurrentUseCase(
        blockRepositoryContract: BlockRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): CheckBlockedCurrentUseCase {
        return CheckBlockedCurrentUseCase(
            blockRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * The constructor gets the same arguments in the same order as the check-blocked provider.
     * Only the class being built differs, so the two bindings never collide.
     */
    @Provides
    fun providesPerformBlockUseCase(
        blockRepositoryContract: BlockRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): PerformBlockUseCase {
        return PerformBlockUseCase(
            blockRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * Unblocking is a separate use case class, so it is also a separate binding. Code that needs
     * both block and unblock injects two distinct objects.
     */
    @Provides
    fun providesPerformUnblockUseCase(
        blockRepositoryContract: BlockRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): PerformUnblockUseCase {
        return PerformUnblockUseCase(
            blockRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * Builds the blocked-users lookup from the shared block repository with the standard scheduler
     * pair.
     */
    @Provides
    fun providesGetBlockedUseCase(
        blockRepositoryContract: BlockRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): GetBlockedUseCase {
        return GetBlockedUseCase(
            blockRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * Follow-state reads and the follow-change stream below both depend on
     * FollowRepositoryContract, the same contract SwitchFollowUserUseCase uses later.
     */
    @Provides
    fun providesGetFollowStateUseCase(
        followRepositoryContract: FollowRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): GetFollowStateUseCase {
        return GetFollowStateUseCase(
            followRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    @Provides
    fun providesObserveFollowChangesUseCase(
        followRepositoryContract: FollowRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): ObserveFollowChangesUseCase {
        // Written on one line, but it passes the same positional order as the multi-line
        // providers: repository, then main, then IO.
        return ObserveFollowChangesUseCase(followRepositoryContract, observeScheduler, subscribeScheduler)
    }

    /**
     * Three stats providers (get, dispatch and fetch) take StatsRepositoryContract with the same
     * scheduler pair. Each is its own class and binding.
     */
    @Provides
    fun providesGetStatsUseCase(
        statsRepositoryContract: StatsRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): GetStatsUseCase {
        return GetStatsUseCase(statsRepositoryContract, observeScheduler, subscribeScheduler)
    }

    @Provides
    fun providesDispatchStatsUseCase(
        statsRepositoryContract: StatsRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): DispatchStatsUseCase {
        return DispatchStatsUseCase(statsRepositoryContract, observeScheduler, subscribeScheduler)
    }

    /**
     * ObserveLonosUseCase is the only provider in the module that takes LonosRepositoryContract.
     */
    @Provides
    fun providesObserveLonosUseCase(
        lonosRepositoryContract: LonosRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): ObserveLonosUseCase {
        return ObserveLonosUseCase(lonosRepositoryContract, observeScheduler, subscribeScheduler)
    }

    @Provides
    fun providesFetchStatsUseCase(
        statsRepositoryContract: StatsRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

    ): FetchStatsUseCase {
        return FetchStatsUseCase(statsRepositoryContract, observeScheduler, subscribeScheduler)
    }

    /**
     * Collects ten repository contracts plus both schedulers for one use case. Each repository has
     * its own type, so a repository passed in the wrong position at the constructor call fails to
     * compile. Only the two trailing Scheduler arguments could be swapped without an error. Adding
     * a repository means adding both a parameter here and an argument in the matching constructor
     * position.
     */
    @Provides
    fun providesGetProfileHistoryUseCase(
        personRepositoryContract: PersonRepositoryContract,
        influencerRepositoryContract: InfluencerRepositoryContract,
        statsRepositoryContract: StatsRepositoryContract,
        educationRepositoryContract: EducationRepositoryContract,
        workRepositoryContract: WorkRepositoryContract,
        blockRepositoryContract: BlockRepositoryContract,
        skillRepositoryContract: SkillRepositoryContract,
        storyRepositoryContract: StoryRepositoryContract,
        channelRepositoryContract: ChannelRepositoryContract,
        hashtagRepositoryContract: HashtagRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): GetProfileHistoryUseCase {
        return GetProfileHistoryUseCase(
            personRepositoryContract,
            influencerRepositoryContract,
            statsRepositoryContract,
            educationRepositoryContract,
            workRepositoryContract,
            blockRepositoryContract,
            skillRepositoryContract,
            storyRepositoryContract,
            channelRepositoryContract,
            hashtagRepositoryContract,
            observeScheduler,
            subscribeScheduler
        )
    }

    /**
     * Gets only the work repository and no dispatcher or scheduler, so any thread switching for
     * this use case is not decided by this module.
     */
    @Provides
    fun providesGetOwnWorkUseCase(
        workRepositoryContract: WorkRepositoryContract,
    ): GetOwnWorkUseCase {
        return GetOwnWorkUseCase(
            workRepositoryContract,
        )
    }

    /**
     * Takes the same repository-only shape as the own-work provider above, using
     * EducationRepositoryContract.
     */
    @Provides
    fun providesGetOwnEducationUseCase(
        educationRepositoryContract: EducationRepositoryContract,
    ): GetOwnEducationUseCase {
        return GetOwnEducationUseCase(
            educationRepositoryContract,
        )
    }

    /**
     * The stray indentation before the closing parenthesis is cosmetic. The binding is the usual
     * Rx shape over SkillRepositoryContract.
     */
    @Provides
    fun providesGetSkillTreeUseCase(
        skillRepositoryContract: SkillRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

        ): GetSkillTreeUseCase {
        return GetSkillTreeUseCase(
            skillRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * GetSkillUseCase takes the skill repository with no threading arguments, unlike the
     * skill-tree provider just above it.
     */
    @Provides
    fun providesGetSkillUseCase(
        skillRepositoryContract: SkillRepositoryContract,
    ): GetSkillUseCase {
        return GetSkillUseCase(
            skillRepositoryContract,
        )
    }

    /**
     * Skill removal uses the Rx shape with SkillRepositoryContract, so its thread choice comes
     * from the main and io_scheduler singletons.
     */
    @Provides
    fun providesRemoveSkillUseCase(
        skillRepositoryContract: SkillRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

        ): RemoveSkillUseCase {
        return RemoveSkillUseCase(
            skillRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * Four reel providers in a row share ReelRepositoryContract and the standard scheduler pair.
     * ClearSavedExperienceUseCase, built a little later, uses the same inputs.
     */
    @Provides
    fun providesRetrieveSelectedReelTypeUseCase(
        reelRepositoryContract: ReelRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

        ): RetrieveSelectedReelTypeUseCase {
        return RetrieveSelectedReelTypeUseCase(
            reelRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    @Provides
    fun providesSaveSelectedReelTypeUseCase(
        reelRepositoryContract: ReelRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

        ): SaveSelectedReelTypeUseCase {
        return SaveSelectedReelTypeUseCase(
            reelRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    @Provides
    fun providesRetrieveExperienceUseCase(
        reelRepositoryContract: ReelRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

        ): RetrieveExperienceUseCase {
        return RetrieveExperienceUseCase(
            reelRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * The method name says SaveExperience, but the return type, and so the binding, is
     * SaveReelExperienceUseCase. Consumers request that class.
     */
    @Provides
    fun providesSaveExperienceUseCase(
        reelRepositoryContract: ReelRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

        ): SaveReelExperienceUseCase {
        return SaveReelExperienceUseCase(
            reelRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * Five one-argument deeplink providers follow. They all take DeeplinkRepositoryContract, with
     * no dispatcher or scheduler, and they feed the aggregate provider below.
     */
    @Provides
    fun providesClearDeeplinkUseCase(
        deeplinkRepositoryContract: DeeplinkRepositoryContract,
    ): ClearDeeplinkUseCase {
        return ClearDeeplinkUseCase(deeplinkRepositoryContract)
    }

    @Provides
    fun providesNotifyDeeplinkAuthProcessUseCase(
        deeplinkRepositoryContract: DeeplinkRepositoryContract,
    ): NotifyDeeplinkAuthProcessUseCase {
        return NotifyDeeplinkAuthProcessUseCase(deeplinkRepositoryContract)
    }

    @Provides
    fun providesRetrieveDeeplinkAndFlagUseCase(
        deeplinkRepositoryContract: DeeplinkRepositoryContract,
    ): RetrieveDeeplinkAndFlagUseCase {
        return RetrieveDeeplinkAndFlagUseCase(deeplinkRepositoryContract)
    }

    /**
     * Besides feeding DeeplinkUseCases, this binding is also the input to GetMinimumAgeUseCase at
     * the end of the module.
     */
    @Provides
    fun providesRetrieveDeeplinkUseCase(
        deeplinkRepositoryContract: DeeplinkRepositoryContract,
    ): RetrieveDeeplinkUseCase {
        return RetrieveDeeplinkUseCase(deeplinkRepositoryContract)
    }

    @Provides
    fun providesSaveDeeplinkUseCase(
        deeplinkRepositoryContract: DeeplinkRepositoryContract,
    ): SaveDeeplinkUseCase {
        return SaveDeeplinkUseCase(deeplinkRepositoryContract)
    }

    /**
     * The parameters are listed in a different order from the constructor arguments below. That is
     * fine, because Dagger fills parameters by type, not by position. Because the binding is
     * unscoped, each injection of DeeplinkUseCases also triggers the five providers above,
     * producing a new holder with five new sub use cases.
     */
    @Provides
    fun providesDeeplinkUseCases(
        clearDeeplinkUseCase: ClearDeeplinkUseCase,
        notifyDeeplinkAuthProcessUseCase: NotifyDeeplinkAuthProcessUseCase,
        retrieveDeeplinkAndFlagUseCase: RetrieveDeeplinkAndFlagUseCase,
        retrieveDeeplinkUseCase: RetrieveDeeplinkUseCase,
        saveDeeplinkUseCase: SaveDeeplinkUseCase,
    ): DeeplinkUseCases {
        // This argument order is what reaches the DeeplinkUseCases constructor. Each argument is a
        // distinct class, so putting one in the wrong position fails to compile rather than
        // miswiring the holder.
        return DeeplinkUseCases(
            saveDeeplinkUseCase,
            retrieveDeeplinkUseCase,
            retrieveDeeplinkAndFlagUseCase,
            notifyDeeplinkAuthProcessUseCase,
            clearDeeplinkUseCase,
        )
    }

    /**
     * Binds ClearSavedExperienceUseCase, whatever the method name says, built from the reel
     * repository with the standard scheduler pair.
     */
    @Provides
    fun providesRetrieveLastExperienceCreatedUseCase(
        reelRepositoryContract: ReelRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,

        ): ClearSavedExperienceUseCase {
        return ClearSavedExperienceUseCase(
            reelRepositoryContract,
            observeScheduler,
            subscribeScheduler,
        )
    }

    /**
     * AddSkillsUseCase gets only the skill repository. The blank line and odd indentation have no
     * effect on the binding.
     */
    @Provides
    fun providesAddSkillsUseCase(
        skillRepositoryContract: SkillRepositoryContract,

        ): AddSkillsUseCase {
        return AddSkillsUseCase(
            skillRepositoryContract,
        )
    }

    /**
     * Coroutine-style provider: the "IO" qualifier resolves to Dispatchers.IO from the singleton
     * at the top. Asking for "io_scheduler" here would not resolve, because that binding is an Rx
     * Scheduler, not a CoroutineDispatcher.
     */
    @Provides
    fun providesGetSkillProgressUseCase(
        skillRepositoryContract: SkillRepositoryContract,
        @Named("IO") dispatcher: CoroutineDispatcher
    ): GetSkillProgressUseCase {
        return GetSkillProgressUseCase(
            skillRepositoryContract,
            dispatcher,
        )
    }

    /**
     * Best-posts and recent-posts both use the Rx shape over StoryRepositoryContract.
     * GetPostUseCase, just below them, takes the repository alone.
     */
    @Provides
    fun providesGetBestPostsUseCase(
        storyRepositoryContract: StoryRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): GetBestPostsUseCase {
        return GetBestPostsUseCase(storyRepositoryContract, observeScheduler, subscribeScheduler)
    }

    @Provides
    fun providesGetRecentPostsUseCase(
        storyRepositoryContract: StoryRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): GetRecentPostsUseCase {
        return GetRecentPostsUseCase(storyRepositoryContract, observeScheduler, subscribeScheduler)
    }

    /**
     * GetPostUseCase receives only the story repository, so the caller decides how it is run.
     */
    @Provides
    fun providesGetPostUseCase(
        storyRepositoryContract: StoryRepositoryContract,
    ): GetPostUseCase {
        return GetPostUseCase(storyRepositoryContract)
    }

    /**
     * Expression-bodied but with an explicit return type, so the binding key stays GetFeedUseCase
     * even if the right-hand side changes to a subclass.
     */
    @Provides
    fun providesGetFeedUseCase(
        feedRepositoryContract: FeedRepositoryContract,
        @Named("IO") dispatcher: CoroutineDispatcher
    ): GetFeedUseCase =
        GetFeedUseCase(feedRepositoryContract, dispatcher)


    /**
     * No return type is declared, so Kotlin infers it from the constructor call and that inferred
     * type becomes the binding key. Constructing a different class here would silently change
     * which type this method provides.
     */
    @Provides
    fun providesGetHashtagInfoUseCase(repository: HashtagRepositoryContract) =
        GetHashtagInfoUseCase(repository)

    /**
     * The three hashtag providers that follow, starting with this one, take
     * HashtagRepositoryContract plus the "IO" coroutine dispatcher rather than Rx schedulers.
     */
    @Provides
    fun providesDeletePrivateChallengeUseCase(
        hashtagRepositoryContract: HashtagRepositoryContract,
        @Named("IO") dispatcher: CoroutineDispatcher
    ): DeletePrivateChallengeUseCase =
        DeletePrivateChallengeUseCase(hashtagRepositoryContract, dispatcher)

    @Provides
    fun providesGetHashtagStoriesUseCase(
        hashtagRepositoryContract: HashtagRepositoryContract,
        @Named("IO") dispatcher: CoroutineDispatcher
    ): GetHashtagStoriesUseCase =
        GetHashtagStoriesUseCase(hashtagRepositoryContract, dispatcher)

    @Provides
    fun providesGetHashtagMembersUseCase(
        hashtagRepositoryContract: HashtagRepositoryContract,
        @Named("IO") dispatcher: CoroutineDispatcher
    ): GetHashtagMembersUseCase =
        GetHashtagMembersUseCase(hashtagRepositoryContract, dispatcher)

    /**
     * GetInterestsUseCase is built on PersonRepositoryContract, not InterestRepositoryContract,
     * and uses the coroutine dispatcher. ObserveInterestUseCase further down is the one that gets
     * the interest repository.
     */
    @Provides
    fun providesGetInterestsUseCase(
        personRepositoryContract: PersonRepositoryContract,
        @Named("IO") dispatcher: CoroutineDispatcher
    ): GetInterestsUseCase =
        GetInterestsUseCase(personRepositoryContract, dispatcher)

    /**
     * Switching an interest follow also goes through PersonRepositoryContract, here in the Rx
     * shape with the main and IO schedulers.
     */
    @Provides
    fun providesSwitchFollowInterestUseCase(
        personRepositoryContract: PersonRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): SwitchFollowInterestUseCase {
        return SwitchFollowInterestUseCase(
            personRepositoryContract,
            observeScheduler,
            subscribeScheduler
        )
    }

    /**
     * The method is named for a user interest, but it binds SwitchFollowUserUseCase over
     * FollowRepositoryContract.
     */
    @Provides
    fun providesSwitchUserInterestUseCase(
        followRepositoryContract: FollowRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): SwitchFollowUserUseCase {
        return SwitchFollowUserUseCase(
            followRepositoryContract,
            observeScheduler,
            subscribeScheduler
        )
    }

    /**
     * HasChannelUseCase comes from this file's top-level feature use-case package and wraps
     * ChannelRepositoryContract with the standard scheduler pair.
     */
    @Provides
    fun providesHasChannelUseCase(
        channelRepositoryContract: ChannelRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): HasChannelUseCase {
        return HasChannelUseCase(
            channelRepositoryContract,
            observeScheduler,
            subscribeScheduler
        )
    }

    /**
     * There are two skill-display bindings. This Rx one gets both schedulers, and the suspend
     * variant below gets only the repository. They are separate classes, so both can coexist in
     * one component.
     */
    @Provides
    fun providesGetSkillDisplayUseCase(
        skillRepositoryContract: SkillRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): GetSkillDisplayUseCase =
        GetSkillDisplayUseCase(skillRepositoryContract, observeScheduler, subscribeScheduler)


    /**
     * The suspend variant is given no dispatcher, so this module does not choose which thread its
     * repository calls run on.
     */
    @Provides
    fun providesGetSkillDisplaySuspendUseCase(
        skillRepositoryContract: SkillRepositoryContract,
    ): GetSkillDisplaySuspendUseCase =
        GetSkillDisplaySuspendUseCase(skillRepositoryContract)

    /**
     * The four providers from here to the category-by-skill lookup share one shape:
     * SkillRepositoryContract in, use case out, with no threading arguments.
     */
    @Provides
    fun providesGetSkillCategoryUseCase(
        skillRepositoryContract: SkillRepositoryContract,
    ): GetSkillCategoryUseCase =
        GetSkillCategoryUseCase(skillRepositoryContract)

    @Provides
    fun providesGetSkillDetailsUseCase(
        skillRepositoryContract: SkillRepositoryContract,
    ): GetSkillDetailsUseCase =
        GetSkillDetailsUseCase(skillRepositoryContract)

    @Provides
    fun providesGetUserSkillInfoUseCase(
        skillRepositoryContract: SkillRepositoryContract,
    ): GetUserSkillInfoUseCase =
        GetUserSkillInfoUseCase(skillRepositoryContract)

    @Provides
    fun provideGetSkillCategoryBySkillUseCase(
        skillRepositoryContract: SkillRepositoryContract,
    ): GetSkillCategoryBySkillUseCase =
        GetSkillCategoryBySkillUseCase(skillRepositoryContract)


    /**
     * Category display goes back to the Rx shape, unlike the repository-only skill lookups just
     * above.
     */
    @Provides
    fun providesGetCategoryDisplayUseCase(
        skillRepositoryContract: SkillRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): GetCategoryDisplayUseCase =
        GetCategoryDisplayUseCase(skillRepositoryContract, observeScheduler, subscribeScheduler)


    /**
     * CreateExperienceUseCase needs two different repositories. Their types differ, so reversing
     * them in the call below would fail to compile.
     */
    @Provides
    fun providesCreateExperienceUseCase(
        experienceRepositoryContract: ExperienceRepositoryContract,
        skillRepositoryContract: SkillRepositoryContract,
    ): CreateExperienceUseCase {
        return CreateExperienceUseCase(
            experienceRepositoryContract,
            skillRepositoryContract
        )
    }

    /**
     * The edit-post use case reuses ExperienceRepositoryContract without the skill repository that
     * creation needs.
     */
    @Provides
    fun providesUpdateExperienceUseCase(
        experienceRepositoryContract: ExperienceRepositoryContract
    ): UpdateExperienceUseCase {
        return UpdateExperienceUseCase(experienceRepositoryContract)
    }

    /**
     * Featured and followed mission lookups each take MissionRepositoryContract alone.
     */
    @Provides
    fun providesGetFeaturedMissionUseCase(
        missionRepositoryContract: MissionRepositoryContract,
    ): GetFeaturedMissionUseCase {
        return GetFeaturedMissionUseCase(missionRepositoryContract)
    }

    @Provides
    fun providesGetFollowedMissionUseCase(
        missionRepositoryContract: MissionRepositoryContract,
    ): GetFollowedMissionUseCase {
        return GetFollowedMissionUseCase(missionRepositoryContract)
    }

    /**
     * SearchMissionsUseCase is imported from the hashtag package, but it is built on
     * MissionRepositoryContract.
     */
    @Provides
    fun providesSearchMissionsUseCase(
        repository: MissionRepositoryContract
    ): SearchMissionsUseCase = SearchMissionsUseCase(repository)

    /**
     * Direct and quote reposts are separate bindings over the same ShareRepositoryContract.
     */
    @Provides
    fun providesDirectRepostUseCase(
        shareRepositoryContract: ShareRepositoryContract
    ): DirectRepostUseCase = DirectRepostUseCase(shareRepositoryContract)

    @Provides
    fun providesQuoteRepostUseCase(
        shareRepositoryContract: ShareRepositoryContract
    ): QuoteRepostUseCase = QuoteRepostUseCase(shareRepositoryContract)

    /**
     * This is the first of several chat providers that take only ChatRepositoryContract and no
     * threading arguments.
     */
    @Provides
    fun providesGetRecentConversationsUseCase(
        chatRepositoryContract: ChatRepositoryContract
    ): GetRecentConversationsUseCase = GetRecentConversationsUseCase(chatRepositoryContract)


    /**
     * Builds the share-compatible apps lookup from the share repository. The binding key is the
     * class GetShareCompatibleApps.
     */
    @Provides
    fun providesGetShareCompatibleApps(
        shareRepositoryContract: ShareRepositoryContract
    ): GetShareCompatibleApps = GetShareCompatibleApps(shareRepositoryContract)


    /**
     * Search, thread creation and the three send-message providers that follow all wrap the one
     * chat repository binding.
     */
    @Provides
    fun providesSearchUsersUseCase(
        chatRepositoryContract: ChatRepositoryContract
    ): SearchUsersUseCase = SearchUsersUseCase(chatRepositoryContract)

    @Provides
    fun providesSearchThreadUseCase(
        chatRepositoryContract: ChatRepositoryContract
    ): SearchThreadUseCase = SearchThreadUseCase(chatRepositoryContract)

    @Provides
    fun providesCreateThreadUseCase(
        chatRepositoryContract: ChatRepositoryContract
    ): CreateThreadUseCase = CreateThreadUseCase(chatRepositoryContract)

    @Provides
    fun providesSendMessageToThreadUseCase(
        chatRepositoryContract: ChatRepositoryContract
    ): SendMessageToThreadUseCase = SendMessageToThreadUseCase(chatRepositoryContract)

    @Provides
    fun providesSendMessageToUserUseCase(
        chatRepositoryContract: ChatRepositoryContract
    ): SendMessageToUserUseCase = SendMessageToUserUseCase(chatRepositoryContract)

    /**
     * Sending to a channel is a distinct class from sending to a thread or a user, so all three
     * coexist as separate bindings.
     */
    @Provides
    fun providesSendMessageToChannelUseCase(
        chatRepositoryContract: ChatRepositoryContract
    ): SendMessageToChannelUseCase = SendMessageToChannelUseCase(chatRepositoryContract)

    /**
     * Four location providers, starting here, take LocationRepositoryContract only.
     */
    @Provides
    fun providesSearchLocationUseCase(
        locationRepositoryContract: LocationRepositoryContract
    ): SearchLocationUseCase = SearchLocationUseCase(locationRepositoryContract)

    @Provides
    fun providesGetLocationByIdUseCase(
        locationRepositoryContract: LocationRepositoryContract
    ): GetLocationByIdUseCase = GetLocationByIdUseCase(locationRepositoryContract)

    @Provides
    fun providesSaveRecentLocationUseCase(
        locationRepositoryContract: LocationRepositoryContract
    ): SaveRecentLocationUseCase = SaveRecentLocationUseCase(locationRepositoryContract)

    @Provides
    fun providesGetRecentLocationsUseCase(
        locationRepositoryContract: LocationRepositoryContract
    ): GetRecentLocationsUseCase = GetRecentLocationsUseCase(locationRepositoryContract)

    /**
     * Mention removal uses the Rx shape over MentionRepositoryContract.
     */
    @Provides
    fun providesRemoveMentionUseCase(
        mentionRepositoryContract: MentionRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): RemoveMentionUseCase {
        return RemoveMentionUseCase(mentionRepositoryContract, observeScheduler, subscribeScheduler)
    }

    /**
     * This is the block-observing member of the block group; it gets the same repository and
     * scheduler pair as the providers near the top.
     */
    @Provides
    fun providesObserveBlockUseCase(
        blockRepositoryContract: BlockRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): ObserveBlockUseCase {
        return ObserveBlockUseCase(blockRepositoryContract, observeScheduler, subscribeScheduler)
    }

    /**
     * ObserveInterestUseCase is the only provider in the module that takes
     * InterestRepositoryContract.
     */
    @Provides
    fun providesObserveInterestUseCase(
        interestRepositoryContract: InterestRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): ObserveInterestUseCase {
        return ObserveInterestUseCase(
            interestRepositoryContract,
            observeScheduler,
            subscribeScheduler
        )
    }

    /**
     * ObserveResetUseCase is the only consumer of ResetRepositoryContract in this module.
     */
    @Provides
    fun providesObserveResetUseCase(
        resetRepositoryContract: ResetRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): ObserveResetUseCase {
        return ObserveResetUseCase(resetRepositoryContract, observeScheduler, subscribeScheduler)
    }

    /**
     * The four iotd providers that follow, starting here, feed the IotdUseCases aggregate below.
     */
    @Provides
    fun providesGetIotdProgressUseCase(
        iotdRepositoryContract: IotdRepositoryContract,
    ): GetIotdProgressUseCase {
        return GetIotdProgressUseCase(iotdRepositoryContract)
    }

    /**
     * Only this iotd use case also needs StoryRepositoryContract. The two repository types differ,
     * so their order is checked at compile time.
     */
    @Provides
    fun providesGetIotdUseCase(
        storyRepositoryContract: StoryRepositoryContract,
        iotdRepositoryContract: IotdRepositoryContract,
    ): GetIotdUseCase {
        return GetIotdUseCase(storyRepositoryContract, iotdRepositoryContract)
    }

    @Provides
    fun providesDiscardIotdPostUseCase(
        iotdRepositoryContract: IotdRepositoryContract,
    ): DiscardIotdPostUseCase {
        return DiscardIotdPostUseCase(iotdRepositoryContract)
    }

    /**
     * The bare method name provides does not affect Dagger. This binding is LikeIotdPostUseCase,
     * taken from its return type.
     */
    @Provides
    fun provides(
        iotdRepositoryContract: IotdRepositoryContract,
    ): LikeIotdPostUseCase {
        return LikeIotdPostUseCase(iotdRepositoryContract)
    }

    /**
     * Each parameter is satisfied by one of the four iotd providers above. Being unscoped, every
     * injection of IotdUseCases builds a new holder and four new members, so two screens never
     * share iotd use-case objects through this binding.
     */
    @Provides
    fun providesIotdUseCases(
        getIotdUseCase: GetIotdUseCase,
        getIotdProgressUseCase: GetIotdProgressUseCase,
        discardIotdPostUseCase: DiscardIotdPostUseCase,
        likeIotdPostUseCase: LikeIotdPostUseCase,
    ): IotdUseCases {
        return IotdUseCases(
            getIotdUseCase,
            getIotdProgressUseCase,
            discardIotdPostUseCase,
            likeIotdPostUseCase
        )
    }

    /**
     * PerformLikeUseCase wraps LikeRepositoryContract with the main and IO schedulers.
     */
    @Provides
    fun providesPerformLikeUseCase(
        likeRepositoryContract: LikeRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler,
    ): PerformLikeUseCase {
        return PerformLikeUseCase(likeRepositoryContract, observeScheduler, subscribeScheduler)
    }

    /**
     * Named like a getter, but the binding is SearchSkillsUseCase in the Rx shape.
     */
    @Provides
    fun providesGetSkillSearchUseCase(
        skillRepositoryContract: SkillRepositoryContract,
        @Named("main") observeScheduler: Scheduler,
        @Named("io_scheduler") subscribeScheduler: Scheduler
    ): SearchSkillsUseCase = SearchSkillsUseCase(
        skillRepositoryContract,
        observeScheduler,
        subscribeScheduler
    )

    /**
     * Begins the authentication providers, which take AuthRepositoryContract and sometimes other
     * collaborators.
     */
    @Provides
    fun providesGetUserIdentityUseCase(
        repository: AuthRepositoryContract
    ): GetUserIdentityUseCase = GetUserIdentityUseCase(
        repository
    )

    /**
     * Registration needs three distinct repository types: auth, attribution and user, passed in
     * that order.
     */
    @Provides
    fun providesRegisterUserUseCase(
        authRepositoryContract: AuthRepositoryContract,
        attributionRepositoryContract: AttributionRepositoryContract,
        userRepositoryContract: UserRepositoryContract
    ): RegisterUserUseCase = RegisterUserUseCase(
        authRepositoryContract,
        attributionRepositoryContract,
        userRepositoryContract
    )

    /**
     * Login also receives SegmentManager, which Dagger resolves from whatever binding the
     * component holds for that type.
     */
    @Provides
    fun providesLoginUserUseCase(
        repository: AuthRepositoryContract,
        segmentManager: SegmentManager
    ): LoginUserUseCase = LoginUserUseCase(repository, segmentManager)

    @Provides
    fun providesSocialNetworkAuthUseCase(
        repository: AuthRepositoryContract
    ): SocialNetworkAuthUseCase = SocialNetworkAuthUseCase(repository)

    /**
     * Recovery-link sending takes the same auth repository and SegmentManager pair as login.
     */
    @Provides
    fun providesSendRecoverPasswordLinkUseCase(
        repository: AuthRepositoryContract,
        segmentManager: SegmentManager
    ): SendRecoverPasswordLinkUseCase = SendRecoverPasswordLinkUseCase(repository, segmentManager)

    /**
     * Binds ResetPasswordWithTokenUseCase. The version that uses the old password is provided
     * further down with two repositories.
     */
    @Provides
    fun providesResetPasswordUseCase(
        repository: AuthRepositoryContract
    ): ResetPasswordWithTokenUseCase = ResetPasswordWithTokenUseCase(repository)

    @Provides
    fun providesLoginUserWithTokenUseCase(
        repository: AuthRepositoryContract
    ): LoginUserWithTokenUseCase = LoginUserWithTokenUseCase(repository)

    /**
     * The method mentions email, but the binding is UpdateIdentifierUseCase over
     * UserRepositoryContract.
     */
    @Provides
    fun providesUpdateEmailUseCase(
        userRepositoryContract: UserRepositoryContract
    ): UpdateIdentifierUseCase = UpdateIdentifierUseCase(userRepositoryContract)

    /**
     * Binds VerifyUserUseCase, while phone verification has its own class just below.
     */
    @Provides
    fun providesVerifyEmailOrPhoneUseCase(
        userRepositoryContract: UserRepositoryContract
    ): VerifyUserUseCase = VerifyUserUseCase(userRepositoryContract)

    @Provides
    fun providesVerifyPhoneUseCase(
        userRepositoryContract: UserRepositoryContract
    ): VerifyPhoneUseCase = VerifyPhoneUseCase(userRepositoryContract)

    /**
     * The method names skill categories, but the binding is GetSkillAreasUseCase over the skill
     * repository.
     */
    @Provides
    fun providesGetSkillCategoriesUseCase(
        repository: SkillRepositoryContract
    ): GetSkillAreasUseCase = GetSkillAreasUseCase(repository)

    /**
     * The inferred return type makes this binding UpdateBirthdayUseCase. Code that asks for
     * UpdateUserUseCase gets the profile-edit provider near the end instead, and because the two
     * types differ, the methods do not count as duplicate bindings.
     */
    @Provides
    fun providesUpdateUserUseCase(
        repository: UserRepositoryContract
    ) = UpdateBirthdayUseCase(repository)

    /**
     * The inferred type is UpdateUserSkillAreaUseCase, built from the user repository rather than
     * the skill repository.
     */
    @Provides
    fun providesUpdateUserSkillAreaUseCase(
        repository: UserRepositoryContract
    ) = UpdateUserSkillAreaUseCase(repository)

    /**
     * The binding key is the class exactly as spelled, GetUserSkillLIstUseCase. A consumer must
     * use that same name.
     */
    @Provides
    fun providesGetUserSkillLIstUseCase(
        repository: SkillRepositoryContract
    ) = GetUserSkillLIstUseCase(repository)

    @Provides
    fun providesGetUserSkillAreaUseCase(
        repository: SkillRepositoryContract
    ) = GetUserSkillAreaUseCase(repository)

    /**
     * This takes two different repository types, so the user and auth repositories cannot be
     * swapped without a compile error.
     */
    @Provides
    fun providesResetPasswordWithOldPasswordUseCase(
        userRepository: UserRepositoryContract,
        authRepository: AuthRepositoryContract
    ) = ResetPasswordWithOldPasswordUseCase(userRepository, authRepository)

    /**
     * The three gallery providers, starting here, take GalleryRepositoryContract and infer their
     * return types.
     */
    @Provides
    fun providesGetGalleryContentUseCase(
        repository: GalleryRepositoryContract
    ) = GetGalleryContentUseCase(repository)

    @Provides
    fun providesGetGalleryImagesUseCase(
        repository: GalleryRepositoryContract
    ) = GetGalleryImagesUseCase(repository)

    @Provides
    fun providesGetGalleryVideosUseCase(
        repository: GalleryRepositoryContract
    ) = GetGalleryVideosUseCase(repository)

    /**
     * Repost users come from the share repository, like the repost and share-compatible-apps
     * bindings above.
     */
    @Provides
    fun providesGetRepostUsersUseCase(
        repository: ShareRepositoryContract,
    ) = GetRepostUsersUseCase(repository)

    /**
     * No constructor arguments: every injection gets a new SwitchUserFollowStatusUseCase, so any
     * state held inside one instance is not seen by another consumer.
     */
    @Provides
    fun providesUpdateUserFollowStatusUseCase() = SwitchUserFollowStatusUseCase()

    /**
     * UpdatePaymentDetailsUseCase is one of eight providers in the module that take
     * WalletRepository. The other seven sit together further down.
     */
    @Provides
    fun providesUpdatePaymentDetailsUseCase(
        repository: WalletRepository
    ) = UpdatePaymentDetailsUseCase(repository)

    /**
     * The set and get user-flag use cases are separate classes built with no arguments. Nothing in
     * this module connects the two instances.
     */
    @Provides
    fun providesSetUserFlagUseCase() = UserFlagUseCase()
    @Provides
    fun providesGetUserFlagUseCase() = GetUserFlagUseCase()

    @Provides
    fun providesUploadMediaFileUseCase(
        repository: FileUploadRepositoryContract
    ) = UploadMediaFileUseCase(repository)

    @Provides
    fun getTrendingSkillsUseCase(
        repository: SkillRepositoryContract,
    ) = GetTrendingSkillsUseCase(repository)

    /**
     * Post search and search entry both take SearchRepository, the plain repository type rather
     * than a Contract interface.
     */
    @Provides
    fun getSearchPostsUseCase(
        repository: SearchRepository,
    ) = SearchPostsUseCase(repository)

    @Provides
    fun getSearchEntryUseCase(
        repository: SearchRepository,
    ) = SearchEntryUseCase(repository)

    /**
     * The method says featured discovery content, but the binding is GetDiscoverFeedUseCase.
     * ReloadDiscoverFeedUseCase below uses the same DiscoveryRepository.
     */
    @Provides
    fun getGetFeaturedDiscoveryContentUseCase(
        repository: DiscoveryRepository,
    ) = GetDiscoverFeedUseCase(repository)

    @Provides
    fun getLoadDiscoverFeedUseCase(
        repository: DiscoveryRepository,
    ) = ReloadDiscoverFeedUseCase(repository)

    /**
     * The notifications count use case is created with no dependencies, so it gets nothing from
     * this graph.
     */
    @Provides
    fun getGetNotificationsCountUseCase(
    ) = GetNotificationsCountUseCase()

    @Provides
    fun getGetInboxUseCase(
        repository: ChatRepositoryContract,
    ) = GetInboxUseCase(repository)

    /**
     * The three survey providers, starting here, take SurveysRepository.
     * GetWhiteListedSurveyIdsUseCase at the end takes nothing.
     */
    @Provides
    fun getGetCompletedSurveysUseCase(
        repository: SurveysRepository,
    ) = GetCompletedSurveysUseCase(repository)

    @Provides
    fun getSaveCompletedSurveyUseCase(
        repository: SurveysRepository,
    ) = SaveCompletedSurveyUseCase(repository)

    @Provides
    fun getLoadCompletedSurveyUseCase(
        repository: SurveysRepository,
    ) = LoadCompletedSurveyUseCase(repository)

    /**
     * Seven consecutive wallet providers start here, each taking WalletRepository and inferring
     * its use-case type from the constructor call.
     */
    @Provides
    fun getCompletedTransactionsUseCase(
        repository: WalletRepository,
    ) = GetCompletedTransactionsUseCase(repository)

    @Provides
    fun getPendingTransactionsUseCase(
        repository: WalletRepository,
    ) = GetPendingTransactionsUseCase(repository)

    @Provides
    fun getTransactionByIdUseCase(
        repository: WalletRepository,
    ) = GetTransactionByIdUseCase(repository)

    @Provides
    fun getExchangeRatesUseCase(
        repository: WalletRepository,
    ) = GetExchangeRatesUseCase(repository)

    @Provides
    fun getUserWalletUseCase(
        repository: WalletRepository,
    ) = GetUserWalletUseCase(repository)

    @Provides
    fun getVerifyPaymentDetailsUseCase(
        repository: WalletRepository,
    ) = VerifyPaymentDetailsUseCase(repository)

    @Provides
    fun getWithdrawUseCase(
        repository: WalletRepository,
    ) = WithdrawUseCase(repository)


    /**
     * The thread and channel unread counts and the channel invite count are built with no
     * arguments. Thread invite counts, just below, take the chat repository instead.
     */
    @Provides
    fun getThreadsUnreadCountUseCase() = GetThreadsUnreadCountUseCase()

    @Provides
    fun getChannelsUnreadCountUseCase() = GetChannelsUnreadCountUseCase()

    @Provides
    fun getInvitesCountUseCase() = GetChannelsInvitesCountUseCase()

    /**
     * The invite providers from here on (counts, lists, previews, accept and decline) all wrap
     * ChatRepositoryContract.
     */
    @Provides
    fun getGetThreadsInvitesCountUseCase(
        repository: ChatRepositoryContract,
    ) = GetThreadsInvitesCountUseCase(repository)

    @Provides
    fun getInboxInvitesUseCase(
        repository: ChatRepositoryContract,
    ) = GetInboxInvitesUseCase(repository)

    @Provides
    fun getInboxInvitesPreviewUseCase(
        repository: ChatRepositoryContract,
    ) = GetInboxInvitesPreviewUseCase(repository)

    @Provides
    fun acceptChannelInviteUseCase(
        repository: ChatRepositoryContract,
    ) = AcceptChannelInviteUseCase(repository)

    @Provides
    fun declineChannelInviteUseCase(
        repository: ChatRepositoryContract,
    ) = DeclineChannelInviteUseCase(repository)

    @Provides
    fun acceptThreadInviteUseCase(
        repository: ChatRepositoryContract,
    ) = AcceptThreadInviteUseCase(repository)


    /**
     * The store argument does not come from this method's Dagger parameters. It is fetched through
     * Injector.getAppComponent().provideStore() each time the provider runs, so Dagger's graph
     * does not record it as a dependency of LeaveThreadUseCase.
     */
    @Provides
    fun leaveThreadUseCase(
        repository: ChatRepositoryContract,
    ) = LeaveThreadUseCase(Injector.getAppComponent().provideStore(), repository)

    /**
     * Recommended channels come from ChannelRepositoryContract, not the chat repository, even
     * though the class lives in the chat package.
     */
    @Provides
    fun getRecommendedChannelsUseCase(
        repository: ChannelRepositoryContract,
    ) = GetRecommendedChannelsUseCase(repository)

    /**
     * Depends on the WalletFirstTimeUseCase binding a few providers below. Since that binding is
     * unscoped, the badge use case gets its own new instance, separate from any other consumer's.
     */
    @Provides
    fun getShowProfileTabBadgeUseCase(walletFirstTimeUseCase: WalletFirstTimeUseCase) = ShowProfileTabBadgeUseCase(walletFirstTimeUseCase)

    /**
     * Profile-picture updating is built with no arguments, so this module gives it no repository.
     */
    @Provides
    fun getUpdateProfilePictureUseCase() = UpdateProfilePictureUseCase()

    /**
     * ExperienceViewedUseCase shares ExperienceRepositoryContract with the create and update
     * experience providers.
     */
    @Provides
    fun getExperienceViewedUseCase(
        repository: ExperienceRepositoryContract
    ) = ExperienceViewedUseCase(repository)

    /**
     * The no-argument wallet first-time use case is requested directly by consumers and also by
     * the profile tab badge provider above.
     */
    @Provides
    fun getWalletFirstTimeUseCase() = WalletFirstTimeUseCase()

    @Provides
    fun getGetPartnerUseCase() = GetPartnerUseCase()

    /**
     * Binds the profile-edit UpdateUserUseCase over UserRepositoryContract. This is the binding
     * consumers get when they ask for that type.
     */
    @Provides
    fun getUpdateUserUseCase(
        userRepository : UserRepositoryContract
    ) = UpdateUserUseCase(userRepository)

    /**
     * Nationalities come from AssetsRepositoryContract, the only use of that contract in this
     * module.
     */
    @Provides
    fun getGetNationalitiesUseCase(
        repository: AssetsRepositoryContract
    ) = GetNationalitiesUseCase(repository)

    /**
     * Deleting education and deleting a job both take UserRepositoryContract as their only
     * argument.
     */
    @Provides
    fun getDeleteEducationUseCase(repository: UserRepositoryContract) =
        DeleteEducationUseCase(repository)

    @Provides
    fun getDeleteJobUseCase(repository: UserRepositoryContract) =
        DeleteJobUseCase(repository)

    /**
     * Takes RetrieveDeeplinkUseCase from the deeplink provider above, so its chain of dependencies
     * ends at the DeeplinkRepositoryContract binding. Each injection also builds a new
     * RetrieveDeeplinkUseCase.
     */
    @Provides
    fun getMinimumAgeUseCase(retrieveDeeplinkUseCase: RetrieveDeeplinkUseCase) = GetMinimumAgeUseCase(
        retrieveDeeplinkUseCase
    )

    /**
     * Survey whitelist ids are built with no arguments, unlike the other survey use cases, which
     * take SurveysRepository.
     */
    @Provides
    fun getWhiteListedSurveyIdsUseCase() = GetWhiteListedSurveyIdsUseCase()
}
