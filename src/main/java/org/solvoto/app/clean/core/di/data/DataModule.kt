/*
 * Builds the app's data layer as Dagger bindings: it turns named Retrofit instances into service
 * proxies, wraps most services in API or remote-source classes, and hands those to repository
 * implementations bound to their domain contracts. Data typically flows from a @Named Retrofit
 * through retrofit.create to a service, then to an Api class, then to a repository together with
 * mappers, caches, the Room Database or a Context. Every provider is @Singleton, so each binding
 * is built once per component and its one instance is shared by all consumers. Dagger orders the
 * calls from parameter types, not from the order of declarations in the class.
 */
package org.solvoto.app.clean.core.di.data

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlin.Pair

import org.solvoto.app.SolvotoApp
import org.solvoto.app.clean.core.AndroidPermissionChecker
import org.solvoto.app.clean.data.repository.feature.block.BlockRepository
import org.solvoto.app.clean.data.repository.feature.channel.ChannelApiContract
import org.solvoto.app.clean.data.repository.feature.channel.ChannelRepository
import org.solvoto.app.clean.data.repository.feature.channel.mapper.ChannelEntityMapper
import org.solvoto.app.clean.data.repository.feature.chat.ChatApiContract
import org.solvoto.app.clean.data.repository.feature.chat.ChatRepositoryImpl
import org.solvoto.app.clean.data.repository.feature.common.ResetRepository
import org.solvoto.app.clean.data.repository.feature.createpost.ExperienceApiContract
import org.solvoto.app.clean.data.repository.feature.createpost.ExperienceRepository
import org.solvoto.app.clean.data.repository.feature.deeplink.DeeplinkRepository
import org.solvoto.app.clean.data.repository.feature.discover.DiscoverRemoteSource
import org.solvoto.app.clean.data.repository.feature.discover.DiscoverRepositoryImpl
import org.solvoto.app.clean.data.repository.feature.education.EducationRepository
import org.solvoto.app.clean.data.repository.feature.feed.FeedApiContract
import org.solvoto.app.clean.data.repository.feature.feed.FeedRepository
import org.solvoto.app.clean.data.repository.feature.feed.mapper.FeedEntityMapper
import org.solvoto.app.clean.data.repository.feature.fileupload.FileUploadRepository
import org.solvoto.app.clean.data.repository.feature.fileupload.GwFileUploadApiContract
import org.solvoto.app.clean.data.repository.feature.fileupload.S3FileUploadApiContract
import org.solvoto.app.clean.data.repository.feature.follow.FollowApiContract
import org.solvoto.app.clean.data.repository.feature.follow.FollowRepository
import org.solvoto.app.clean.data.repository.feature.gallery.GalleryRepository
import org.solvoto.app.clean.data.repository.feature.hashtag.HashtagApiContract
import org.solvoto.app.clean.data.repository.feature.hashtag.HashtagRepository
import org.solvoto.app.clean.data.repository.feature.hashtag.mapper.HashtagEntityMapper
import org.solvoto.app.clean.data.repository.feature.hashtag.mapper.HashtagMemberEntityMapper
import org.solvoto.app.clean.data.repository.feature.hashtag.mapper.PrivateChallengeEntityMapper
import org.solvoto.app.clean.data.repository.feature.interest.InterestRepository
import org.solvoto.app.clean.data.repository.feature.iotd.IotdRepository
import org.solvoto.app.clean.data.repository.feature.like.LikeRepository
import org.solvoto.app.clean.data.repository.feature.location.LocationRepository
import org.solvoto.app.clean.data.repository.feature.lonos.LonosRepository
import org.solvoto.app.clean.data.repository.feature.mention.MentionApiContract
import org.solvoto.app.clean.data.repository.feature.mention.MentionRepository
import org.solvoto.app.clean.data.repository.feature.mission.MissionApiContract
import org.solvoto.app.clean.data.repository.feature.mission.MissionRepository
import org.solvoto.app.clean.data.repository.feature.profile.InfluencerRepository
import org.solvoto.app.clean.data.repository.feature.profile.PersonRepository
import org.solvoto.app.clean.data.repository.feature.puno.PunoApiContract
import org.solvoto.app.clean.data.repository.feature.reel.ReelRepository
import org.solvoto.app.clean.data.repository.feature.search.SearchApiContract
import org.solvoto.app.clean.data.repository.feature.search.SearchRepositoryImpl
import org.solvoto.app.clean.data.repository.feature.share.ShareRepository
import org.solvoto.app.clean.data.repository.feature.skill.SkillApiContract
import org.solvoto.app.clean.data.repository.feature.skill.SkillRepository
import org.solvoto.app.clean.data.repository.feature.skill.mapper.SkillEntityMapper
import org.solvoto.app.clean.data.repository.feature.skill.mapper.SkillProgressMapper
import org.solvoto.app.clean.data.repository.feature.skill.mapper.SkillTreeMapper
import org.solvoto.app.clean.data.repository.feature.stats.StatsRepository
import org.solvoto.app.clean.data.repository.feature.story.StoryApiContract
import org.solvoto.app.clean.data.repository.feature.story.StoryRepository
import org.solvoto.app.clean.data.repository.feature.story.mapper.StoryEntityMapper
import org.solvoto.app.clean.data.repository.feature.surveys.SurveysRemoteSource
import org.solvoto.app.clean.data.repository.feature.surveys.SurveysRepositoryImpl
import org.solvoto.app.clean.data.repository.feature.user.UserRepository
import org.solvoto.app.clean.data.repository.feature.work.WorkRepository
import org.solvoto.app.clean.data.source.local.db.feature.discover.DiscoverLocalSourceImpl
import org.solvoto.app.clean.data.source.local.shared.feature.CommonLocalStorage
import org.solvoto.app.clean.data.source.local.shared.feature.deeplink.DeeplinkCache
import org.solvoto.app.clean.data.source.local.shared.feature.reel.ReelSharedCache
import org.solvoto.app.clean.data.source.local.shared.feature.skill.SkillSharedCache
import org.solvoto.app.clean.data.source.remote.api.feature.channel.ChannelApi
import org.solvoto.app.clean.data.source.remote.api.feature.chat.ChatApi
import org.solvoto.app.clean.data.source.remote.api.feature.createpost.ExperienceApi
import org.solvoto.app.clean.data.source.remote.api.feature.discovery.DiscoverApi
import org.solvoto.app.clean.data.source.remote.api.feature.feed.FeedApi
import org.solvoto.app.clean.data.source.remote.api.feature.fileupload.GwFileUploadApi
import org.solvoto.app.clean.data.source.remote.api.feature.fileupload.S3FileUploadApi
import org.solvoto.app.clean.data.source.remote.api.feature.follow.FollowApi
import org.solvoto.app.clean.data.source.remote.api.feature.hashtag.HashtagApi
import org.solvoto.app.clean.data.source.remote.api.feature.mention.MentionApi
import org.solvoto.app.clean.data.source.remote.api.feature.mission.MissionApi
import org.solvoto.app.clean.data.source.remote.api.feature.puno.PunoApi
import org.solvoto.app.clean.data.source.remote.api.feature.search.SearchApi
import org.solvoto.app.clean.data.source.remote.api.feature.skill.SkillApi
import org.solvoto.app.clean.data.source.remote.api.feature.story.StoryApi
import org.solvoto.app.clean.data.source.remote.api.feature.surveys.SurveysApi
import org.solvoto.app.clean.data.source.remote.service.feature.chat.ChatService
import org.solvoto.app.clean.data.source.remote.service.feature.createpost.ExperienceService
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.DiscoveryService
import org.solvoto.app.clean.data.source.remote.service.feature.feed.FeedService
import org.solvoto.app.clean.data.source.remote.service.feature.feed.model.FeedListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.fileupload.FileUploadService
import org.solvoto.app.clean.data.source.remote.service.feature.fileupload.S3FileUploadService
import org.solvoto.app.clean.data.source.remote.service.feature.follow.FollowService
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.HashtagService
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagMemberEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.PrivateChallengeEntity
import org.solvoto.app.clean.data.source.remote.service.feature.mention.MentionService
import org.solvoto.app.clean.data.source.remote.service.feature.mission.MissionService
import org.solvoto.app.clean.data.source.remote.service.feature.profile.ChannelService
import org.solvoto.app.clean.data.source.remote.service.feature.profile.StoryService
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.puno.PunoService
import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchService
import org.solvoto.app.clean.data.source.remote.service.feature.share.ShareService
import org.solvoto.app.clean.data.source.remote.service.feature.skill.GeneralSkillService
import org.solvoto.app.clean.data.source.remote.service.feature.skill.SkillService
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillInfoListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillProgressEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillTreeEntity
import org.solvoto.app.clean.data.source.remote.service.feature.surveys.SurveysService
import org.solvoto.app.clean.data.source.remote.service.feature.user.AccessTokenService
import org.solvoto.app.clean.data.source.remote.service.feature.user.WebServiceSuspend
import org.solvoto.app.clean.domain.model.feature.feed.FeedList
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember
import org.solvoto.app.clean.domain.model.feature.hashtag.PrivateChallenge
import org.solvoto.app.clean.domain.model.feature.profile.ChannelList
import org.solvoto.app.clean.domain.model.feature.profile.StoryList
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress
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
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.presentation.feature.home.mapper.HomeDisplayMapper
import org.solvoto.app.clean_feature.authentication.data.repository.AttributionRepository
import org.solvoto.app.clean_feature.authentication.data.repository.AuthRepository
import org.solvoto.app.clean_feature.authentication.data.repository.Recaptcha
import org.solvoto.app.clean_feature.authentication.domain.repository.AttributionRepositoryContract
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.common.data.remote.AssetsService
import org.solvoto.app.clean_feature.common.data.repository.AssetsRepositoryImpl
import org.solvoto.app.clean_feature.common.domain.repository.AssetsRepositoryContract
import org.solvoto.app.clean_feature.wallet.data.repository.WalletRemoteSource
import org.solvoto.app.clean_feature.wallet.data.repository.WalletRepositoryImpl
import org.solvoto.app.clean_feature.wallet.data.source.remote.api.WalletApi
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.WalletService
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository
import org.solvoto.app.rx.http.clients.ApiClientImpl
import org.solvoto.app.rx.http.clients.PersonClient
import org.solvoto.app.rx.http.clients.SearchClient
import org.solvoto.app.rx.http.service.ApiRxService
import org.solvoto.app.rx.http.service.PersonService
import org.solvoto.app.rx.http.type.ApiClientType
import org.solvoto.app.rx.http.type.PersonClientType
import org.solvoto.app.rx.http.type.SearchClientType
import org.solvoto.app.rx.room.database.Database
import org.solvoto.app.tools.dagger.ApplicationModule
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedPrefInviter

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Parameters this class never provides, such as the named Retrofit instances, Database, Context,
 * SolvotoApp, WebServiceSuspend, AccessTokenService and the "PersonService" PersonService, have to
 * be bound by these included modules or by the component that installs this module; if one is
 * absent, Dagger fails at compile time rather than at run time.
 */
@Module(includes = [ApplicationModule::class, ServiceModule::class])
class DataModule {

    /**
     * S3 uploads use the "file-upload-retrofit" instance, while the gateway upload service below
     * uses "connected-rx-retrofit", so the two upload paths go through different Retrofit
     * configurations. Qualifier text is matched exactly, character for character.
     */
    @Provides
    @Singleton
    fun provideS3FileUploadService(
        @Named("file-upload-retrofit") retrofit: Retrofit
    ): S3FileUploadService {
        // retrofit.create returns a proxy implementing the interface; each call becomes an HTTP
        // request built with that Retrofit's base URL, client and converters.
        return retrofit.create(S3FileUploadService::class.java)
    }

    @Provides
    @Singleton
    fun providesShareService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): ShareService {
        // ShareService skips the Api-wrapper layer the other features use and is handed straight
        // to ShareRepository together with the Context.
        return retrofit.create(ShareService::class.java)
    }

    @Provides
    @Singleton
    fun providesChatService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): ChatService {
        // Chat path: ChatService goes to ChatApi, which ChatRepositoryImpl uses alongside the PUNO
        // contract provided near the end of this class.
        return retrofit.create(ChatService::class.java)
    }

    @Provides
    @Singleton
    fun providesSkillService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): SkillService {
        // SkillService uses the connected Retrofit and is later combined with GeneralSkillService
        // inside SkillApi.
        return retrofit.create(SkillService::class.java)
    }

    /**
     * This qualifier is written with spaces, "disconnected auth retrofit", and is therefore a
     * different key from any hyphenated name; consumers and providers of it must spell it exactly
     * this way.
     */
    @Provides
    @Singleton
    fun providesGeneralSkillService(
        @Named("disconnected auth retrofit") retrofit: Retrofit
    ): GeneralSkillService {
        // GeneralSkillService and AssetsService are the only services here built on this Retrofit
        // instance.
        return retrofit.create(GeneralSkillService::class.java)
    }

    @Provides
    @Singleton
    fun providesStoryService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): StoryService {
        // Story path: StoryService goes to StoryApi, then StoryRepository with the StoryList
        // mapper.
        return retrofit.create(StoryService::class.java)
    }

    @Provides
    @Singleton
    fun providesFeedService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): FeedService {
        // Feed path: FeedService goes to FeedApi, then FeedRepository with the FeedList mapper.
        return retrofit.create(FeedService::class.java)
    }

    @Provides
    @Singleton
    fun providesHashtagService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): HashtagService {
        // Hashtag path: HashtagService goes to HashtagApi, then HashtagRepository with four
        // mappers.
        return retrofit.create(HashtagService::class.java)
    }

    @Provides
    @Singleton
    fun providesChannelService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): ChannelService {
        // ChannelService goes to ChannelApi, then ChannelRepository, which also reads and writes
        // CommonLocalStorage.
        return retrofit.create(ChannelService::class.java)
    }

    @Provides
    @Singleton
    fun providesFollowService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): FollowService {
        // Follow path: FollowService goes to FollowApi, then FollowRepository.
        return retrofit.create(FollowService::class.java)
    }

    @Provides
    @Singleton
    fun provideFileUploadService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): FileUploadService {
        // Gateway upload path: FileUploadService goes to GwFileUploadApi, then to
        // FileUploadRepository as its gwFileUploadApi argument.
        return retrofit.create(FileUploadService::class.java)
    }

    @Provides
    @Singleton
    fun provideExperienceService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): ExperienceService {
        // Experience path: ExperienceService goes to ExperienceApi, then ExperienceRepository.
        return retrofit.create(ExperienceService::class.java)
    }

    @Provides
    @Singleton
    fun provideMissionService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): MissionService {
        // Mission path: MissionService goes to MissionApi, then MissionRepository.
        return retrofit.create(MissionService::class.java)
    }

    @Provides
    @Named("InfluencerService")
    @Singleton
    fun provideInfluencerService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): ApiRxService {
        return retrofit.create(ApiRxService::class.java)
    }

    @Provides
    @Singleton
    fun provideRecaptcha(app: SolvotoApp): Recaptcha {
        // Recaptcha is built from SolvotoApp; as a singleton the same instance is passed to both
        // UserRepository and AuthRepository.
        return Recaptcha(app)
    }

    @Provides
    @Named("PersonClient")
    @Singleton
    fun providePersonClient(
        @Named("PersonService") service: PersonService,
    ): PersonClientType {
        // Gson and the store come from Injector.getAppComponent() when this provider first runs,
        // not from parameters, so Dagger does not track them as dependencies of this binding, and
        // the app component must already be reachable through Injector by the time the first
        // consumer of PersonClient is created.
        return PersonClient(
            Injector.getAppComponent().provideGson(),
            Injector.getAppComponent().provideStore(),
            service,
        )
    }

    /**
     * Bound as ApiClientType under "InfluencerClient"; only InfluencerRepository requests it in
     * this class.
     */
    @Provides
    @Named("InfluencerClient")
    @Singleton
    fun provideApiClient(
        @Named("InfluencerService") service: ApiRxService,
    ): ApiClientType {
        // Here the service comes first and Gson second, the opposite order from PersonClient, so
        // the positional arguments must follow each constructor's own parameter order.
        return ApiClientImpl(
            service,
            Injector.getAppComponent().provideGson(),
        )
    }

    /**
     * The qualifier says StatsClient while the class is SearchClient; Dagger goes only by the
     * qualifier and SearchClientType, and StatsRepository requests exactly that pair.
     */
    @Provides
    @Named("StatsClient")
    @Singleton
    fun provideStatsClient(
        @Named("InfluencerService") service: ApiRxService,
    ): SearchClientType {
        return SearchClient(
            service,
            Injector.getAppComponent().provideGson(),
        )
    }

    @Provides
    @Singleton
    fun providesMentionService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): MentionService {
        // Mention path: MentionService goes to MentionApi, then MentionRepository.
        return retrofit.create(MentionService::class.java)
    }

    /**
     * GsonConverterFactory.create(gson) makes a converter that reads and writes HTTP bodies with
     * the given Gson; exposing it under "gson-converter" lets Retrofit builders elsewhere request
     * this specific factory.
     */
    @Provides
    @Named("gson-converter")
    @Singleton
    fun provideGsonConverterFactory(
        gson: Gson
    ): GsonConverterFactory = GsonConverterFactory.create(gson)

    //////////////////////////////////////////////////////////////////////////////
    // -------------------------- API Implementations ---------------------------
    //////////////////////////////////////////////////////////////////////////////
    @Provides
    @Singleton
    fun providesSkillApiContract(
        skillService: SkillService,
        generalSkillService: GeneralSkillService
    ): SkillApiContract {
        // SkillApi is the only Api class here built from two services, one on the connected
        // Retrofit and one on the disconnected one, so skill calls can go through either
        // configuration.
        return SkillApi(skillService, generalSkillService)
    }

    @Provides
    @Singleton
    fun providesFollowApiContract(
        followService: FollowService,
    ): FollowApiContract {
        // FollowRepository depends only on this contract, never on FollowService directly, so the
        // HTTP layer can be swapped by changing this binding alone.
        return FollowApi(followService)
    }

    @Provides
    @Singleton
    fun providesStoryApiContract(
        storyService: StoryService,
    ): StoryApiContract {
        // StoryApi is the single StoryApiContract instance; StoryRepository receives it as
        // storyApi.
        return StoryApi(storyService)
    }

    @Provides
    @Singleton
    fun providesFeedApiContract(
        feedService: FeedService,
    ): FeedApiContract {
        // FeedRepository takes this instance under the parameter name feedApiContract.
        return FeedApi(feedService)
    }

    @Provides
    @Singleton
    fun providesHashtagApiContract(
        hashtagService: HashtagService,
    ): HashtagApiContract {
        // HashtagApi backs the one HashtagRepository built below.
        return HashtagApi(hashtagService)
    }

    @Provides
    @Singleton
    fun providesChannelApiContract(
        channelService: ChannelService,
    ): ChannelApiContract {
        // ChannelApi is bound to ChannelApiContract; ChannelRepository receives it as channelApi.
        return ChannelApi(channelService)
    }

    @Provides
    @Singleton
    fun providesChatApiContract(
        chatService: ChatService,
    ): ChatApiContract {
        // ChatApi is one of the two contracts ChatRepositoryImpl combines.
        return ChatApi(chatService)
    }

    @Provides
    @Singleton
    fun providesFileUploadApiContract(
        fileUploadService: FileUploadService,
        mAppContext: Context,
    ): GwFileUploadApiContract {
        // Both upload Api classes take the unqualified Context binding alongside their service.
        return GwFileUploadApi(fileUploadService, mAppContext)
    }

    @Provides
    @Singleton
    fun providesS3FileUploadApiContract(
        s3FileUploadService: S3FileUploadService,
        mAppContext: Context,
    ): S3FileUploadApiContract {
        // S3FileUploadApi wraps the service built on "file-upload-retrofit", so S3 upload requests
        // keep that Retrofit's configuration.
        return S3FileUploadApi(s3FileUploadService, mAppContext)
    }

    @Provides
    @Singleton
    fun providesExperienceApiContract(
        experienceService: ExperienceService,
    ): ExperienceApiContract {
        // ExperienceRepository receives this instance positionally as its only argument.
        return ExperienceApi(experienceService)
    }

    @Provides
    @Singleton
    fun providesMissionApiContract(
        missionService: MissionService,
    ): MissionApiContract {
        // MissionRepository receives this instance positionally as its only argument.
        return MissionApi(missionService)
    }

    @Provides
    @Singleton
    fun providesMentionApiContract(
        mentionService: MentionService,
    ): MentionApiContract {
        // MentionRepository receives this instance positionally as its only argument.
        return MentionApi(mentionService)
    }

    //////////////////////////////////////////////////////////////////////////////
    // ----------------------- Repository Implementations -----------------------
    //////////////////////////////////////////////////////////////////////////////
    @Provides
    @Singleton
    fun providesSkillRepositoryContract(
        skillApiContract: SkillApiContract,
        skillSharedCache: SkillSharedCache,
        skillTreeMapper: BaseMapper<SkillTreeEntity, List<SkillArea>>,
        skillEntityMapper: BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList>,
        skillProgressMapper: BaseMapper<SkillProgressEntity, SkillProgress>
    ): SkillRepositoryContract {
        // Dagger keys the mapper parameters on their full generic types, so each must match a
        // provider's return type exactly; for example BaseMapper<SkillTreeEntity, List<SkillArea>>
        // resolves to providesSkillTreeEntityMapper. Named arguments keep the wiring explicit
        // where names differ: skillEntityMapper goes to the constructor's skillMapper and
        // skillApiContract to skillApi.
        return SkillRepository(
            skillApi = skillApiContract,
            skillSharedCache = skillSharedCache,
            skillTreeMapper = skillTreeMapper,
            skillMapper = skillEntityMapper,
            skillProgressMapper = skillProgressMapper
        )
    }

    /**
     * Dagger resolves both parameters by type wherever their providers are declared;
     * WebServiceSuspend is not provided in this class.
     */
    @Provides
    @Singleton
    fun providesAttributionRepositoryContract(
        service: WebServiceSuspend,
        pref: SharedPrefInviter
    ): AttributionRepositoryContract {
        // The SharedPrefInviter singleton
        // provided further down is the instance used here.
        return AttributionRepository(
            service = service,
            pref = pref
        )
    }

    @Provides
    @Singleton
    fun providesStoryRepositoryContract(
        storyApiContract: StoryApiContract,
        storyEntityMapper: BaseMapper<StoryListEntity, StoryList>,
    ): StoryRepositoryContract {
        // The StoryList mapper is the same singleton that HashtagRepository receives, so any state
        // the mapper keeps is seen by both repositories.
        return StoryRepository(
            storyApi = storyApiContract,
            storyListEntityMapper = storyEntityMapper
        )
    }

    @Provides
    @Singleton
    fun providesFeedRepositoryContract(
        feedApiContract: FeedApiContract,
        feedEntityMapper: BaseMapper<FeedListEntity, FeedList>,
    ): FeedRepositoryContract {
        // Named arguments pin the contract and mapper to the constructor parameters with the same
        // names.
        return FeedRepository(
            feedApiContract = feedApiContract,
            feedEntityMapper = feedEntityMapper
        )
    }

    @Provides
    @Singleton
    fun providesHashtagRepositoryContract(
        hashtagApiContract: HashtagApiContract,
        hashtagEntityMapper: BaseMapper<HashtagEntity, Hashtag>,
        hashtagMemberEntityMapper: BaseMapper<HashtagMemberEntity, HashtagMember>,
        privateChallengesEntityMapper: BaseMapper<PrivateChallengeEntity, PrivateChallenge>,
        storyListEntityMapper: BaseMapper<StoryListEntity, StoryList>
    ): HashtagRepositoryContract {
        // Takes four mappers; storyListEntityMapper is the shared StoryList mapper also used by
        // StoryRepository.
        return HashtagRepository(
            hashtagApiContract = hashtagApiContract,
            hashtagEntityMapper = hashtagEntityMapper,
            hashtagMemberEntityMapper = hashtagMemberEntityMapper,
            privateChallengesEntityMapper = privateChallengesEntityMapper,
            storyListEntityMapper = storyListEntityMapper
        )
    }

    @Provides
    @Singleton
    fun providesReelRepositoryContract(
        reelSharedCache: ReelSharedCache,
    ): ReelRepositoryContract {
        // ReelRepository wraps only ReelSharedCache; because both are singletons, any other
        // consumer of ReelSharedCache sees the same data the repository does.
        return ReelRepository(
            reelSharedCache = reelSharedCache
        )
    }

    @Provides
    @Singleton
    fun providesDeeplinkRepositoryContract(
        deeplinkCache: DeeplinkCache
    ): DeeplinkRepositoryContract {
        // Same pattern as reels: the repository wraps the single shared DeeplinkCache, with no
        // remote source.
        return DeeplinkRepository(
            deeplinkCache = deeplinkCache
        )
    }

    @Provides
    @Singleton
    fun providesChannelRepositoryContract(
        channelApiContract: ChannelApiContract,
        commonLocalStorage: CommonLocalStorage,
        channelEntityMapper: BaseMapper<ChannelListEntity, ChannelList>,
    ): ChannelRepositoryContract {
        // Combines the remote channel API with CommonLocalStorage, which is backed by the
        // SharedPreferences file opened in providesLocalStorage.
        return ChannelRepository(
            channelApi = channelApiContract,
            commonLocalStorage = commonLocalStorage,
            channelEntityMapper = channelEntityMapper
        )
    }

    @Provides
    @Singleton
    fun providesPersonRepositoryContract(
        database: Database,
        @Named("PersonClient") personClientType: PersonClientType,
    ): PersonRepositoryContract {
        // Pairs the Room Database with the shared "PersonClient"; the qualifier on the parameter
        // is required to select that binding.
        return PersonRepository(
            roomDb = database,
            personClient = personClientType
        )
    }

    @Provides
    @Singleton
    fun providesBlockRepositoryContract(database: Database): BlockRepositoryContract {
        // Depends only on the local Database, with no network client.
        return BlockRepository(database)
    }

    @Provides
    @Singleton
    fun providesFollowRepositoryContract(followApiContract: FollowApiContract): FollowRepositoryContract {
        // The only dependency is the follow contract, passed as followApi.
        return FollowRepository(followApi = followApiContract)
    }

    @Provides
    @Singleton
    fun providesInfluencerRepositoryContract(
        @Named("InfluencerClient") apiClientType: ApiClientType
    ): InfluencerRepositoryContract {
        // Receives the "InfluencerClient" ApiClientType under the constructor name
        // influencerService.
        return InfluencerRepository(influencerService = apiClientType)
    }

    @Provides
    @Singleton
    fun providesStatsRepositoryContract(
        @Named("StatsClient") statsClientType: SearchClientType
    ): StatsRepositoryContract {
        // Receives the "StatsClient" SearchClientType under the constructor name searchClient.
        return StatsRepository(searchClient = statsClientType)
    }

    @Provides
    @Singleton
    fun providesEducationRepositoryContract(
        database: Database,
        @Named("PersonClient") personClientType: PersonClientType
    ): EducationRepositoryContract {
        // Same dependencies as PersonRepository; named arguments let them appear in a different
        // order from the parameter list without changing the mapping.
        return EducationRepository(personClient = personClientType, roomDb = database)
    }

    @Provides
    @Singleton
    fun providesLonosRepositoryContract(): LonosRepositoryContract {
        // Built with no dependencies; @Singleton still keeps one instance per component.
        return LonosRepository()
    }

    @Provides
    @Singleton
    fun providesWorkRepositoryContract(
        database: Database,
        @Named("PersonClient") personClientType: PersonClientType
    ): WorkRepositoryContract {
        // Mirrors EducationRepository: the same shared PersonClient and Database, passed by name.
        return WorkRepository(personClient = personClientType, roomDb = database)
    }

    @Provides
    @Singleton
    fun providesFileUploadRepositoryContract(
        fileUploadApi: GwFileUploadApiContract,
        s3FileUploadApi: S3FileUploadApiContract,
        mAppContext: Context,
    ): FileUploadRepositoryContract {
        // A positional argument after named ones compiles only when the named ones sit in their
        // own positions, so mAppContext must be the constructor's third parameter; moving it in
        // the constructor breaks this call at compile time.
        return FileUploadRepository(
            gwFileUploadApi = fileUploadApi,
            s3UploadApi = s3FileUploadApi,
            mAppContext
        )
    }

    @Provides
    @Singleton
    fun providesExperienceRepositoryContract(
        experienceApi: ExperienceApiContract
    ): ExperienceRepositoryContract {
        // Positional argument: ExperienceApiContract must stay the constructor's first parameter.
        return ExperienceRepository(experienceApi)
    }

    @Provides
    @Singleton
    fun providesMissionRepositoryContract(
        missionApi: MissionApiContract
    ): MissionRepositoryContract {
        // Positional argument: MissionApiContract must stay the constructor's first parameter.
        return MissionRepository(missionApi)
    }

    @Provides
    @Singleton
    fun providesShareRepositoryContract(
        shareService: ShareService,
        mAppContext: Context
    ): ShareRepositoryContract {
        // Takes the Retrofit service directly plus Context, positionally in that order.
        return ShareRepository(shareService, mAppContext)
    }

    @Provides
    @Singleton
    fun providesChatRepositoryContract(
        chatApiContract: ChatApiContract,
        punoApiContract: PunoApiContract
    ): ChatRepositoryContract {
        // Chat and PUNO contracts are passed positionally, chat first; PunoApiContract is provided
        // in the PUNO section.
        return ChatRepositoryImpl(chatApiContract, punoApiContract)
    }

    @Provides
    @Singleton
    fun providesLocationRepositoryContract(
        database: Database,
        mAppContext: Context,
    ): LocationRepositoryContract {
        // The order here is Context then Database, the reverse of this provider's parameter list,
        // because it follows LocationRepository's constructor, not the parameters.
        return LocationRepository(mAppContext, database)
    }

    @Provides
    @Singleton
    fun providesMentionRepositoryContract(
        mentionApi: MentionApiContract
    ): MentionRepositoryContract {
        // Positional argument: MentionApiContract is the only constructor input.
        return MentionRepository(mentionApi)
    }

    @Provides
    @Singleton
    fun providesResetRepositoryContract(): ResetRepositoryContract {
        // Built with no dependencies.
        return ResetRepository()
    }

    @Provides
    @Singleton
    fun providesInterestRepositoryContract(): InterestRepositoryContract {
        // Built with no dependencies.
        return InterestRepository()
    }

    @Provides
    @Singleton
    fun providesIotdRepositoryContract(
        mAppContext: Context,
    ): IotdRepositoryContract {
        // Needs only the application Context.
        return IotdRepository(mAppContext)
    }

    //////////////////////////////////////////////////////////////////////////////
    // ------------------------------- Extras -----------------------------------
    //////////////////////////////////////////////////////////////////////////////

    @Provides
    @Singleton
    fun providesLikeRepositoryContract(): LikeRepositoryContract {
        // Built with no dependencies, like the reset and interest repositories.
        return LikeRepository()
    }

    @Provides
    @Singleton
    fun providesReelSharedCache(): ReelSharedCache {
        // The caches are built with no arguments; @Singleton makes each one the single shared
        // instance for its repository and for any other consumer that injects it.
        return ReelSharedCache()
    }

    @Provides
    @Singleton
    fun providesDeeplinkSharedCache(): DeeplinkCache {
        // The return type is DeeplinkCache, so the method name has no effect on which consumers
        // receive it.
        return DeeplinkCache()
    }

    @Provides
    @Singleton
    fun providesSkillSharedCache(): SkillSharedCache {
        // The single SkillSharedCache that SkillRepository receives.
        return SkillSharedCache()
    }

    @Provides
    @Singleton
    fun providesSkillTreeEntityMapper(): BaseMapper<SkillTreeEntity, List<SkillArea>> {
        // Mappers are bound under the BaseMapper interface type; the concrete classes such as
        // SkillTreeMapper are not bound themselves, so injecting the concrete type would not use
        // these providers.
        return SkillTreeMapper()
    }

    @Provides
    @Singleton
    fun providesStoryEntityMapper(): BaseMapper<StoryListEntity, StoryList> {
        // One instance serves both StoryRepository and HashtagRepository.
        return StoryEntityMapper()
    }

    @Provides
    @Singleton
    fun providesFeedEntityMapper(): BaseMapper<FeedListEntity, FeedList> {
        // Consumed by FeedRepository.
        return FeedEntityMapper()
    }

    @Provides
    @Singleton
    fun providesHashtagEntityMapper(): BaseMapper<HashtagEntity, Hashtag> {
        // Consumed by HashtagRepository as hashtagEntityMapper.
        return HashtagEntityMapper()
    }

    @Provides
    @Singleton
    fun providesChannelEntityMapper(): BaseMapper<ChannelListEntity, ChannelList> {
        // Consumed by ChannelRepository as channelEntityMapper.
        return ChannelEntityMapper()
    }

    @Provides
    @Singleton
    fun providesHashtagMemberEntityMapper(): BaseMapper<HashtagMemberEntity, HashtagMember> {
        // Consumed by HashtagRepository as hashtagMemberEntityMapper.
        return HashtagMemberEntityMapper()
    }

    @Provides
    @Singleton
    fun providesPrivateChallengeEntityMapper(): BaseMapper<PrivateChallengeEntity, PrivateChallenge> {
        // Consumed by HashtagRepository as privateChallengesEntityMapper.
        return PrivateChallengeEntityMapper()
    }

    @Provides
    @Singleton
    fun providesSkillEntityMapper(): BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList> {
        // Pair is kotlin.Pair, imported explicitly; the input pairs a list of SkillArea with a
        // SkillInfoListEntity, and the key must match SkillRepository's parameter type exactly.
        return SkillEntityMapper()
    }

    @Provides
    @Singleton
    fun providesSkillProgressMapper(): BaseMapper<SkillProgressEntity, SkillProgress> {
        // Consumed by SkillRepository as skillProgressMapper.
        return SkillProgressMapper()
    }

    @Provides
    @Singleton
    fun providesHomeDisplayMapper(): HomeDisplayMapper {
        // Bound as its own concrete class rather than through BaseMapper, so consumers inject
        // HomeDisplayMapper directly.
        return HomeDisplayMapper()
    }

    @Provides
    @Singleton
    fun providesLocalStorage(
        mAppContext: Context
    ): CommonLocalStorage {
        // With MODE_PRIVATE, getSharedPreferences opens the named preference file readable only by
        // this app, and Android returns the same object for a given name within a process, so
        // other code opening the same file name sees the same values.
        return CommonLocalStorage(
            sharedPreferences = mAppContext.getSharedPreferences("org.solvoto.shared_user_preference", Context.MODE_PRIVATE)
        )
    }

    @Provides
    @Singleton
    fun providesSharedPrefInviter(context: Context): SharedPrefInviter {
        // This singleton is the instance AttributionRepository receives.
        return SharedPrefInviter(context)
    }

    @Provides
    @Singleton
    fun providesUserRepositoryContract(
        @Named("PersonService") personService: PersonService,
        database: Database,
        context: Context,
        recaptcha: Recaptcha
    ): UserRepositoryContract {
        // Uses the raw "PersonService" service rather than PersonClient, and shares the Database
        // and Recaptcha singletons with other repositories; arguments are positional.
        return UserRepository(personService, database, context, recaptcha)
    }

    @Provides
    @Singleton
    fun providesAuthRepositoryContract(
        accessTokenService: AccessTokenService,
        recaptcha: Recaptcha,
        context: Context,
    ): AuthRepositoryContract {
        // AccessTokenService is requested without a qualifier, unlike PersonService; the shared
        // Recaptcha is the second positional argument.
        return AuthRepository(accessTokenService, recaptcha, context)
    }

    @Provides
    @Singleton
    fun providesGalleryRepositoryContract(app: SolvotoApp): GalleryRepositoryContract {
        // AndroidPermissionChecker is built inline from the app, so it is not a graph binding and
        // cannot be replaced through Dagger; it exists only inside this repository.
        return GalleryRepository(app, permissionChecker = AndroidPermissionChecker(app))
    }

    //////////////////////////////////////////////////////////////////////////////
    // -------------------------------- Wallet ----------------------------------
    //////////////////////////////////////////////////////////////////////////////

    @Provides
    @Singleton
    fun providesPaymentService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): WalletService {
        // The method names say Payment but the types are Wallet; Dagger binds by return type, so
        // this is the WalletService binding.
        return retrofit.create(WalletService::class.java)
    }

    @Provides
    @Singleton
    fun providesPaymentRemoteSource(
        walletService: WalletService
    ): WalletRemoteSource {
        // WalletApi is bound as WalletRemoteSource and receives the service by the parameter name
        // service.
        return WalletApi(service = walletService)
    }

    @Provides
    @Singleton
    fun providesPaymentRepository(
        remoteSource: WalletRemoteSource,
        context: Context
    ): WalletRepository {
        // The repository combines the remote source with the Context, positionally.
        return WalletRepositoryImpl(remoteSource, context)
    }

    //////////////////////////////////////////////////////////////////////////////
    // ------------------------------- Search Bar -------------------------------
    //////////////////////////////////////////////////////////////////////////////

    @Provides
    @Singleton
    fun providesSearchService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): SearchService {
        // Search path: SearchService goes to SearchApi, then SearchRepositoryImpl.
        return retrofit.create(SearchService::class.java)
    }

    @Provides
    @Singleton
    fun providesSearchApiContract(service: SearchService): SearchApiContract {
        // SearchApi is the SearchApiContract instance.
        return SearchApi(service)
    }

    @Provides
    @Singleton
    fun providesSearchRepository(
        searchApi: SearchApiContract
    ): SearchRepository {
        // The repository takes only the Api contract.
        return SearchRepositoryImpl(searchApi)
    }

    @Provides
    @Singleton
    fun providesDiscoveryService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): DiscoveryService {
        // Discovery path: DiscoveryService goes to DiscoverApi, then DiscoverRepositoryImpl.
        return retrofit.create(DiscoveryService::class.java)
    }

    @Provides
    @Singleton
    fun providesDiscoveryRemoteSource(
        service: DiscoveryService
    ): DiscoverRemoteSource {
        // DiscoverApi is bound as DiscoverRemoteSource.
        return DiscoverApi(service)
    }

    @Provides
    @Singleton
    fun providesDiscoveryRepository(
        database: Database,
        remoteSource: DiscoverRemoteSource
    ): DiscoveryRepository {
        // DiscoverLocalSourceImpl is built inline from the Database, so it is not a graph binding
        // and exists only inside this repository, which combines remote and local sources.
        return DiscoverRepositoryImpl(
            remoteSource = remoteSource,
            localSource = DiscoverLocalSourceImpl(roomDb = database)
        )
    }

    //////////////////////////////////////////////////////////////////////////////
    // -------------------------------- Surveys ---------------------------------
    //////////////////////////////////////////////////////////////////////////////

    @Provides
    @Singleton
    fun providesSurveysService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): SurveysService {
        // Surveys path: SurveysService goes to SurveysApi, bound as SurveysRemoteSource, then
        // SurveysRepositoryImpl.
        return retrofit.create(SurveysService::class.java)
    }

    @Provides
    @Singleton
    fun providesSurveysRemoteSource(
        service: SurveysService
    ): SurveysRemoteSource {
        // SurveysApi is bound as SurveysRemoteSource.
        return SurveysApi(service)
    }

    @Provides
    @Singleton
    fun providesSurveysRepository(
        remoteSource: SurveysRemoteSource
    ): SurveysRepository {
        // The repository takes only the remote source.
        return SurveysRepositoryImpl(remoteSource)
    }

    //////////////////////////////////////////////////////////////////////////////
    // --------------------------------- PUNO -----------------------------------
    //////////////////////////////////////////////////////////////////////////////

    @Provides
    @Singleton
    fun providesPunoService(
        @Named("connected-rx-retrofit") retrofit: Retrofit
    ): PunoService {
        // PunoService uses the connected Retrofit like most services here.
        return retrofit.create(PunoService::class.java)
    }

    @Provides
    @Singleton
    fun providesPunoApiContract(service: PunoService): PunoApiContract {
        // There is no PUNO repository in this class; ChatRepositoryImpl is the consumer of this
        // contract here.
        return PunoApi(service)
    }

    //////////////////////////////////////////////////////////////////////////////
    // --------------------------------- Assets ---------------------------------
    //////////////////////////////////////////////////////////////////////////////

    @Provides
    @Singleton
    fun providesAssetsService(
        @Named("disconnected auth retrofit") retrofit: Retrofit
    ): AssetsService {
        // Built on "disconnected auth retrofit", the same instance GeneralSkillService uses.
        return retrofit.create(AssetsService::class.java)
    }

    @Provides
    @Singleton
    fun providesAssetsRepositoryContract(
        service: AssetsService
    ): AssetsRepositoryContract {
        // The repository wraps the service directly, with no Api layer between them.
        return AssetsRepositoryImpl(service)
    }

}
