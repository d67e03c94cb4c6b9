package org.solvoto.app.tools.dagger;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.clean.core.di.data.DataModule;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideRecaptchaFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesAttributionRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesAuthRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChatApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChatRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChatServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFeedApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFeedEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFeedRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFeedServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesGalleryRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHomeDisplayMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesInterestRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesIotdRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesLikeRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesLocationRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPunoApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPunoServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesResetRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesShareRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesShareServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSharedPrefInviterFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesUserRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.NetworkModule;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideRetrofitWebServiceFactory;
import org.solvoto.app.clean.core.di.data.ServiceModule;
import org.solvoto.app.clean.core.di.data.ServiceModule_ProvideAccessTokenServiceFactory;
import org.solvoto.app.clean.core.di.data.ServiceModule_ProvidesWebServiceSuspendFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetGetPartnerUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetMinimumAgeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetUpdateUserUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesDirectRepostUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesDiscardIotdPostUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetBestPostsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetFeedUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetGalleryContentUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetGalleryImagesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetGalleryVideosUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetHashtagMembersUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetIotdProgressUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetIotdUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetLocationByIdUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetPostUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetRecentConversationsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetRecentLocationsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetRecentPostsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetRepostUsersUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetShareCompatibleAppsFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetUserIdentityUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetUserSkillLIstUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesIotdUseCasesFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesLoginUserUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesLoginUserWithTokenUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesNotifyDeeplinkAuthProcessUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesObserveBlockUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesObserveInterestUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesObserveResetUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesPerformLikeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesQuoteRepostUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRegisterUserUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRemoveMentionUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesResetPasswordUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesResetPasswordWithOldPasswordUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveDeeplinkUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveLastExperienceCreatedUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveSelectedReelTypeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSaveExperienceUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSaveRecentLocationUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSearchLocationUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSearchUsersUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSendMessageToChannelUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSendMessageToThreadUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSendMessageToUserUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSendRecoverPasswordLinkUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSocialNetworkAuthUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSwitchUserInterestUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUpdateEmailUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUpdateExperienceUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUpdateUserSkillAreaUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesUpdateUserUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesVerifyEmailOrPhoneUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesVerifyPhoneUseCaseFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesHashtagMemberDisplayMapperFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesChangePasswordViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesEditRepostViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesGalleryPickerViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesHashtagMembersViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesHomeViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesLocationBottomSheetViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesLoginViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesMissionTakePartViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesOnboardingViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesPhotosViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesRecoverPasswordViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesReelViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSearchUserViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesShareViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesUserJustFollowedViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesVerificationViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesVideosViewModelFactory;
import org.solvoto.app.clean.data.repository.feature.chat.ChatApiContract;
import org.solvoto.app.clean.data.repository.feature.feed.FeedApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.chat.ChatService;
import org.solvoto.app.clean.data.source.remote.service.feature.feed.FeedService;
import org.solvoto.app.clean.data.source.remote.service.feature.feed.model.FeedListEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.user.AccessTokenService;
import org.solvoto.app.clean.domain.model.feature.feed.FeedList;
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember;
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.feed.FeedRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.gallery.GalleryRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecentConversationsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.feed.GetFeedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryContentUseCase;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryImagesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryVideosUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagMembersUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.DiscardIotdPostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.GetIotdProgressUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.GetIotdUseCase;
import org.solvoto.app.clean.domain.usecase.feature.location.GetLocationByIdUseCase;
import org.solvoto.app.clean.domain.usecase.feature.location.GetRecentLocationsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.share.DirectRepostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.share.GetRepostUsersUseCase;
import org.solvoto.app.clean.domain.usecase.feature.share.GetShareCompatibleApps;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillProgressUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillLIstUseCase;
import org.solvoto.app.clean.domain.usecase.feature.story.GetBestPostsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.story.GetPostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.story.GetRecentPostsUseCase;
import org.solvoto.app.clean.domain.util.BaseMapper;
import org.solvoto.app.clean.presentation.feature.gallery.viewmodel.GalleryPickerViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel;
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.ChangePasswordViewModel;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.EditRepostViewModel;
import org.solvoto.app.clean_feature.authentication.data.repository.Recaptcha;
import org.solvoto.app.clean_feature.authentication.domain.repository.AttributionRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetMinimumAgeUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase;
import org.solvoto.app.clean_feature.common.domain.use_case.GetPartnerUseCase;
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.UpdateUserUseCase;
import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.room.database.Database;

import retrofit2.Retrofit;

/**
 * Outer holder for the component. All wiring lives in the nested implementation class, whose
 * provider fields are filled in a fixed order before any of them is read.
 */
public final class DaggerSolvotoAppComponent {

  /**
   * Provider fields here are not final because initialize3 assigns them after the object exists.
   * Each field is written once and then only read by the factories that captured it.
   */
  private static final class SolvotoAppComponentImpl implements SolvotoAppComponent {
    /**
     * Not wrapped in DoubleCheck (see initialize3), so every get() produces a new
     * GetPartnerUseCase rather than a shared one.
     */
    private Provider<GetPartnerUseCase> getGetPartnerUseCaseProvider;

    private Provider<GetMinimumAgeUseCase> getMinimumAgeUseCaseProvider;

    /**
     * Kept apart from providesUpdateUserUseCaseProvider. Both are built from the same user
     * repository provider, and both reach the onboarding view model as separate arguments, so
     * swapping them changes which use case fills which slot.
     */
    private Provider<UpdateUserUseCase> getUpdateUserUseCaseProvider;

    /**
     * Scoped through DoubleCheck: one AccessTokenService per component. It is built on
     * provideDisconnectedAuthRetrofitProvider, not on provideRetrofitServiceProvider.
     */
    private Provider<AccessTokenService> provideAccessTokenServiceProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Three Retrofit providers share one type, and only the field tells them apart. Passing the
     * wrong one to a factory still compiles.
     */
    private Provider<Retrofit> provideDisconnectedAuthRetrofitProvider;

    private Provider<SolvotoApp> provideSolvotoAppProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<CoroutineDispatcher> provideIODispatcherProvider;

    /**
     * The main and IO Scheduler providers share a type, so the compiler cannot catch them being
     * swapped. Every factory call in initialize3 passes the main scheduler first and the IO
     * scheduler second.
     */
    private Provider<Scheduler> provideIOSchedulerProvider;

    private Provider<Scheduler> provideMainSchedulerProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<PersonService> providePersonServiceProvider;

    private Provider<Recaptcha> provideRecaptchaProvider;

    private Provider<Retrofit> provideRetrofitServiceProvider;

    /**
     * Left unscoped when assigned, so each get() asks NetworkModule for a new Retrofit. Only the
     * DoubleCheck-wrapped suspend web service built from it keeps a single instance.
     */
    private Provider<Retrofit> provideRetrofitWebServiceProvider;

    private Provider<Database> provideRoomProvider;

    private Provider<SegmentManager> provideSegmentManagerProvider;

    private Provider<AttributionRepositoryContract> providesAttributionRepositoryContractProvider;

    private Provider<AuthRepositoryContract> providesAuthRepositoryContractProvider;

    private Provider<BlockRepositoryContract> providesBlockRepositoryContractProvider;

    private Provider<ChangePasswordViewModel> providesChangePasswordViewModelProvider;

    private Provider<ChatApiContract> providesChatApiContractProvider;

    private Provider<ChatRepositoryContract> providesChatRepositoryContractProvider;

    private Provider<ChatService> providesChatServiceProvider;

    private Provider<DeeplinkRepositoryContract> providesDeeplinkRepositoryContractProvider;

    private Provider<DirectRepostUseCase> providesDirectRepostUseCaseProvider;

    private Provider<DiscardIotdPostUseCase> providesDiscardIotdPostUseCaseProvider;

    private Provider<EditRepostViewModel> providesEditRepostViewModelProvider;

    private Provider<ExperienceRepositoryContract> providesExperienceRepositoryContractProvider;

    private Provider<FeedApiContract> providesFeedApiContractProvider;

    /**
     * Scoped mapper. It is consumed only by the scoped feed repository, so in practice a single
     * instance serves the whole component.
     */
    private Provider<BaseMapper<FeedListEntity, FeedList>> providesFeedEntityMapperProvider;

    private Provider<FeedRepositoryContract> providesFeedRepositoryContractProvider;

    private Provider<FeedService> providesFeedServiceProvider;

    private Provider<FollowRepositoryContract> providesFollowRepositoryContractProvider;

    private Provider<GalleryPickerViewModel> providesGalleryPickerViewModelProvider;

    private Provider<GalleryRepositoryContract> providesGalleryRepositoryContractProvider;

    private Provider<GetBestPostsUseCase> providesGetBestPostsUseCaseProvider;

    private Provider<GetFeedUseCase> providesGetFeedUseCaseProvider;

    private Provider<GetGalleryContentUseCase> providesGetGalleryContentUseCaseProvider;

    private Provider<GetGalleryImagesUseCase> providesGetGalleryImagesUseCaseProvider;

    private Provider<GetGalleryVideosUseCase> providesGetGalleryVideosUseCaseProvider;

    private Provider<GetHashtagMembersUseCase> providesGetHashtagMembersUseCaseProvider;

    private Provider<GetHashtagStoriesUseCase> providesGetHashtagStoriesUseCaseProvider;

    private Provider<GetIotdProgressUseCase> providesGetIotdProgressUseCaseProvider;

    private Provider<GetIotdUseCase> providesGetIotdUseCaseProvider;

    private Provider<GetLocationByIdUseCase> providesGetLocationByIdUseCaseProvider;

    private Provider<GetPostUseCase> providesGetPostUseCaseProvider;

    private Provider<GetRecentConversationsUseCase> providesGetRecentConversationsUseCaseProvider;

    private Provider<GetRecentLocationsUseCase> providesGetRecentLocationsUseCaseProvider;

    private Provider<GetRecentPostsUseCase> providesGetRecentPostsUseCaseProvider;

    private Provider<GetRepostUsersUseCase> providesGetRepostUsersUseCaseProvider;

    private Provider<GetShareCompatibleApps> providesGetShareCompatibleAppsProvider;

    /**
     * The field name does not match its type, GetSkillAreasUseCase. This is the provider the
     * onboarding view model receives in its skill-categories position.
     */
    private Provider<GetSkillAreasUseCase> providesGetSkillCategoriesUseCaseProvider;

    private Provider<GetSkillProgressUseCase> providesGetSkillProgressUseCaseProvider;

    private Provider<GetUserIdentityUseCase> providesGetUserIdentityUseCaseProvider;

    private Provider<GetUserSkillLIstUseCase> providesGetUserSkillLIstUseCaseProvider;

    /**
     * Scoped in initialize3, so every HashtagMembersViewModel instance shares one mapper.
     */
    private Provider<BaseMapper<HashtagMember, HashtagMemberDisplayModel>> providesHashtagMemberDisplayMapperProvider;

    // Third batch of provider wiring for the component graph.
    private void initialize3(final ApplicationModule applicationModuleParam, final DataModule dataModuleParam,
        final ServiceModule serviceModuleParam, final NetworkModule networkModuleParam,
        final DomainModule domainModuleParam, final ViewModelModule viewModelModuleParam,
        final HelperModule helperModuleParam) {
      // Each create() call receives the field's current value, not a live reference to the field.
      // A provider must therefore be assigned before any line that passes it on, and reassigning a
      // field later would not reach factories already built. Fields read here but not assigned
      // here must already hold their providers when this method runs.
      providesMissionTakePartViewModelProvider = ViewModelModule_ProvidesMissionTakePartViewModelFactory.create(viewModelModuleParam);
      // providesHashtagRepositoryContractProvider and provideIODispatcherProvider are only read
      // here, so they must be set before initialize3 is called.
      providesGetHashtagMembersUseCaseProvider = DomainModule_ProvidesGetHashtagMembersUseCaseFactory.create(domainModuleParam, providesHashtagRepositoryContractProvider, provideIODispatcherProvider);
      // Main scheduler first, IO second. Both are Scheduler, so reversing them would compile and
      // move the work onto the wrong thread.
      providesSwitchUserInterestUseCaseProvider = DomainModule_ProvidesSwitchUserInterestUseCaseFactory.create(domainModuleParam, providesFollowRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // DoubleCheck keeps one mapper instance for the component. The first get() builds it, and
      // every later get() returns the same object.
      providesHashtagMemberDisplayMapperProvider = DoubleCheck.provider(HelperModule_ProvidesHashtagMemberDisplayMapperFactory.create(helperModuleParam));
      // Consumes the three providers assigned just above, so it has to stay below them.
      providesHashtagMembersViewModelProvider = ViewModelModule_ProvidesHashtagMembersViewModelFactory.create(viewModelModuleParam, providesGetHashtagMembersUseCaseProvider, providesSwitchUserInterestUseCaseProvider, providesHashtagMemberDisplayMapperProvider);
      // Best, recent and single-post use cases all share providesStoryRepositoryContractProvider.
      // The Iotd use case also depends on it.
      providesGetBestPostsUseCaseProvider = DomainModule_ProvidesGetBestPostsUseCaseFactory.create(domainModuleParam, providesStoryRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesGetRecentPostsUseCaseProvider = DomainModule_ProvidesGetRecentPostsUseCaseFactory.create(domainModuleParam, providesStoryRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesGetPostUseCaseProvider = DomainModule_ProvidesGetPostUseCaseFactory.create(domainModuleParam, providesStoryRepositoryContractProvider);
      // Both reel-type and last-experience use cases read from the reel repository provider, which
      // must be assigned before this method.
      providesRetrieveSelectedReelTypeUseCaseProvider = DomainModule_ProvidesRetrieveSelectedReelTypeUseCaseFactory.create(domainModuleParam, providesReelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesRetrieveLastExperienceCreatedUseCaseProvider = DomainModule_ProvidesRetrieveLastExperienceCreatedUseCaseFactory.create(domainModuleParam, providesReelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesRemoveMentionUseCaseProvider = DomainModule_ProvidesRemoveMentionUseCaseFactory.create(domainModuleParam, providesMentionRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // Eleven providers, positional and mostly of distinct types. Skill progress, hashtag
      // stories, retrieve experience, save selected reel type and observe follow changes are not
      // assigned here and must already be set. The rest come from the lines just above, so this
      // line cannot move higher.
      providesReelViewModelProvider = ViewModelModule_ProvidesReelViewModelFactory.create(viewModelModuleParam, providesGetSkillProgressUseCaseProvider, providesGetBestPostsUseCaseProvider, providesGetRecentPostsUseCaseProvider, providesGetPostUseCaseProvider, providesGetHashtagStoriesUseCaseProvider, providesRetrieveSelectedReelTypeUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesRetrieveLastExperienceCreatedUseCaseProvider, providesRemoveMentionUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesObserveFollowChangesUseCaseProvider);
      // Must come before the gallery repository below and the Recaptcha provider further down,
      // because both capture this field when they are created.
      provideSolvotoAppProvider = DoubleCheck.provider(ApplicationModule_ProvideSolvotoAppFactory.create(applicationModuleParam));
      // Scoped gallery repository. The video, image and content use cases all read through this
      // one instance.
      providesGalleryRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesGalleryRepositoryContractFactory.create(dataModuleParam, provideSolvotoAppProvider));
      providesGetGalleryVideosUseCaseProvider = DomainModule_ProvidesGetGalleryVideosUseCaseFactory.create(domainModuleParam, providesGalleryRepositoryContractProvider);
      providesGetGalleryImagesUseCaseProvider = DomainModule_ProvidesGetGalleryImagesUseCaseFactory.create(domainModuleParam, providesGalleryRepositoryContractProvider);
      providesGetGalleryContentUseCaseProvider = DomainModule_ProvidesGetGalleryContentUseCaseFactory.create(domainModuleParam, providesGalleryRepositoryContractProvider);
      providesGalleryPickerViewModelProvider = ViewModelModule_ProvidesGalleryPickerViewModelFactory.create(viewModelModuleParam, providesGetGalleryVideosUseCaseProvider, providesGetGalleryImagesUseCaseProvider, providesGetGalleryContentUseCaseProvider);
      // The photos and videos view models take no dependencies beyond the module.
      providesPhotosViewModelProvider = ViewModelModule_ProvidesPhotosViewModelFactory.create(viewModelModuleParam);
      providesVideosViewModelProvider = ViewModelModule_ProvidesVideosViewModelFactory.create(viewModelModuleParam);
      // Update uses the experience repository, while save uses the reel repository with the main
      // and IO schedulers. EditRepostViewModel receives them in that order.
      providesUpdateExperienceUseCaseProvider = DomainModule_ProvidesUpdateExperienceUseCaseFactory.create(domainModuleParam, providesExperienceRepositoryContractProvider);
      providesSaveExperienceUseCaseProvider = DomainModule_ProvidesSaveExperienceUseCaseFactory.create(domainModuleParam, providesReelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesEditRepostViewModelProvider = ViewModelModule_ProvidesEditRepostViewModelFactory.create(viewModelModuleParam, providesUpdateExperienceUseCaseProvider, providesSaveExperienceUseCaseProvider);
      // Scoped and built from Room plus Context. Search, lookup by id, saving recents and listing
      // recents all go through this single instance.
      providesLocationRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesLocationRepositoryContractFactory.create(dataModuleParam, provideRoomProvider, provideContextProvider));
      providesSearchLocationUseCaseProvider = DomainModule_ProvidesSearchLocationUseCaseFactory.create(domainModuleParam, providesLocationRepositoryContractProvider);
      providesGetLocationByIdUseCaseProvider = DomainModule_ProvidesGetLocationByIdUseCaseFactory.create(domainModuleParam, providesLocationRepositoryContractProvider);
      providesSaveRecentLocationUseCaseProvider = DomainModule_ProvidesSaveRecentLocationUseCaseFactory.create(domainModuleParam, providesLocationRepositoryContractProvider);
      providesGetRecentLocationsUseCaseProvider = DomainModule_ProvidesGetRecentLocationsUseCaseFactory.create(domainModuleParam, providesLocationRepositoryContractProvider);
      providesLocationBottomSheetViewModelProvider = ViewModelModule_ProvidesLocationBottomSheetViewModelFactory.create(viewModelModuleParam, providesSearchLocationUseCaseProvider, providesGetLocationByIdUseCaseProvider, providesSaveRecentLocationUseCaseProvider, providesGetRecentLocationsUseCaseProvider);
      // Share service and share repository are both scoped. Direct repost, quote repost,
      // share-compatible apps and repost users all receive the same share repository.
      providesShareServiceProvider = DoubleCheck.provider(DataModule_ProvidesShareServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      providesShareRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesShareRepositoryContractFactory.create(dataModuleParam, providesShareServiceProvider, provideContextProvider));
      providesDirectRepostUseCaseProvider = DomainModule_ProvidesDirectRepostUseCaseFactory.create(domainModuleParam, providesShareRepositoryContractProvider);
      providesQuoteRepostUseCaseProvider = DomainModule_ProvidesQuoteRepostUseCaseFactory.create(domainModuleParam, providesShareRepositoryContractProvider);
      // Chat and Puno services both sit on provideRetrofitServiceProvider. Each service is wrapped
      // by its own scoped API contract.
      providesChatServiceProvider = DoubleCheck.provider(DataModule_ProvidesChatServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      providesChatApiContractProvider = DoubleCheck.provider(DataModule_ProvidesChatApiContractFactory.create(dataModuleParam, providesChatServiceProvider));
      providesPunoServiceProvider = DoubleCheck.provider(DataModule_ProvidesPunoServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      providesPunoApiContractProvider = DoubleCheck.provider(DataModule_ProvidesPunoApiContractFactory.create(dataModuleParam, providesPunoServiceProvider));
      // Needs both API contracts, so it must follow the chat and Puno lines above. It is scoped,
      // and the conversation, search and send-message use cases share it.
      providesChatRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesChatRepositoryContractFactory.create(dataModuleParam, providesChatApiContractProvider, providesPunoApiContractProvider));
      providesGetRecentConversationsUseCaseProvider = DomainModule_ProvidesGetRecentConversationsUseCaseFactory.create(domainModuleParam, providesChatRepositoryContractProvider);
      providesGetShareCompatibleAppsProvider = DomainModule_ProvidesGetShareCompatibleAppsFactory.create(domainModuleParam, providesShareRepositoryContractProvider);
      // The save experience use case is reused here from the edit repost wiring, so it must stay
      // assigned above this line.
      providesShareViewModelProvider = ViewModelModule_ProvidesShareViewModelFactory.create(viewModelModuleParam, providesDirectRepostUseCaseProvider, providesQuoteRepostUseCaseProvider, providesGetRecentConversationsUseCaseProvider, providesGetShareCompatibleAppsProvider, providesSaveExperienceUseCaseProvider);
      providesGetUserSkillLIstUseCaseProvider = DomainModule_ProvidesGetUserSkillLIstUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider);
      providesUserJustFollowedViewModelProvider = ViewModelModule_ProvidesUserJustFollowedViewModelFactory.create(viewModelModuleParam, providesGetUserSkillLIstUseCaseProvider);
      // User search goes through the chat repository, not through a user repository.
      providesSearchUsersUseCaseProvider = DomainModule_ProvidesSearchUsersUseCaseFactory.create(domainModuleParam, providesChatRepositoryContractProvider);
      providesSendMessageToThreadUseCaseProvider = DomainModule_ProvidesSendMessageToThreadUseCaseFactory.create(domainModuleParam, providesChatRepositoryContractProvider);
      providesSendMessageToUserUseCaseProvider = DomainModule_ProvidesSendMessageToUserUseCaseFactory.create(domainModuleParam, providesChatRepositoryContractProvider);
      providesSendMessageToChannelUseCaseProvider = DomainModule_ProvidesSendMessageToChannelUseCaseFactory.create(domainModuleParam, providesChatRepositoryContractProvider);
      providesSearchUserViewModelProvider = ViewModelModule_ProvidesSearchUserViewModelFactory.create(viewModelModuleParam, providesGetRecentConversationsUseCaseProvider, providesSearchUsersUseCaseProvider, providesSendMessageToThreadUseCaseProvider, providesSendMessageToUserUseCaseProvider, providesSendMessageToChannelUseCaseProvider);
      // Feed chain order matters: service, then API contract, then mapper, then repository. Each
      // step captures the one before it.
      providesFeedServiceProvider = DoubleCheck.provider(DataModule_ProvidesFeedServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      providesFeedApiContractProvider = DoubleCheck.provider(DataModule_ProvidesFeedApiContractFactory.create(dataModuleParam, providesFeedServiceProvider));
      providesFeedEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesFeedEntityMapperFactory.create(dataModuleParam));
      providesFeedRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesFeedRepositoryContractFactory.create(dataModuleParam, providesFeedApiContractProvider, providesFeedEntityMapperProvider));
      // Runs on the coroutine IO dispatcher, unlike most use cases here, which take Rx main and IO
      // schedulers.
      providesGetFeedUseCaseProvider = DomainModule_ProvidesGetFeedUseCaseFactory.create(domainModuleParam, providesFeedRepositoryContractProvider, provideIODispatcherProvider);
      providesObserveBlockUseCaseProvider = DomainModule_ProvidesObserveBlockUseCaseFactory.create(domainModuleParam, providesBlockRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // The interest, reset, like and home mapper providers take only the data module. Each is
      // scoped, so a single instance serves every consumer.
      providesInterestRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesInterestRepositoryContractFactory.create(dataModuleParam));
      providesObserveInterestUseCaseProvider = DomainModule_ProvidesObserveInterestUseCaseFactory.create(domainModuleParam, providesInterestRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesResetRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesResetRepositoryContractFactory.create(dataModuleParam));
      providesObserveResetUseCaseProvider = DomainModule_ProvidesObserveResetUseCaseFactory.create(domainModuleParam, providesResetRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      providesHomeDisplayMapperProvider = DoubleCheck.provider(DataModule_ProvidesHomeDisplayMapperFactory.create(dataModuleParam));
      providesLikeRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesLikeRepositoryContractFactory.create(dataModuleParam));
      providesPerformLikeUseCaseProvider = DomainModule_ProvidesPerformLikeUseCaseFactory.create(domainModuleParam, providesLikeRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // Scoped Iotd repository built with Context. The get, progress and discard use cases and
      // providesProvider all share it.
      providesIotdRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesIotdRepositoryContractFactory.create(dataModuleParam, provideContextProvider));
      providesGetIotdUseCaseProvider = DomainModule_ProvidesGetIotdUseCaseFactory.create(domainModuleParam, providesStoryRepositoryContractProvider, providesIotdRepositoryContractProvider);
      providesGetIotdProgressUseCaseProvider = DomainModule_ProvidesGetIotdProgressUseCaseFactory.create(domainModuleParam, providesIotdRepositoryContractProvider);
      providesDiscardIotdPostUseCaseProvider = DomainModule_ProvidesDiscardIotdPostUseCaseFactory.create(domainModuleParam, providesIotdRepositoryContractProvider);
      // Must be assigned before providesIotdUseCasesProvider, which takes it as its fourth
      // argument.
      providesProvider = DomainModule_ProvidesFactory.create(domainModuleParam, providesIotdRepositoryContractProvider);
      // Bundles four Iotd providers. None of them is scoped, so each get() on this bundle can hand
      // out fresh use case instances.
      providesIotdUseCasesProvider = DomainModule_ProvidesIotdUseCasesFactory.create(domainModuleParam, providesGetIotdUseCaseProvider, providesGetIotdProgressUseCaseProvider, providesDiscardIotdPostUseCaseProvider, providesProvider);
      // Twelve providers, reusing the experience, mention, follow-changes and Iotd wiring from
      // above. Every feed, observe and like provider it names must already be assigned.
      providesHomeViewModelProvider = ViewModelModule_ProvidesHomeViewModelFactory.create(viewModelModuleParam, providesGetFeedUseCaseProvider, providesRetrieveLastExperienceCreatedUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRemoveMentionUseCaseProvider, providesObserveBlockUseCaseProvider, providesObserveInterestUseCaseProvider, providesObserveResetUseCaseProvider, providesHomeDisplayMapperProvider, providesPerformLikeUseCaseProvider, providesObserveFollowChangesUseCaseProvider, providesIotdUseCasesProvider);
      // Uses the disconnected auth Retrofit. Replacing it with the main Retrofit provider would
      // change which client the token calls go through.
      provideAccessTokenServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAccessTokenServiceFactory.create(serviceModuleParam, provideDisconnectedAuthRetrofitProvider));
      // One Recaptcha per component, shared by the auth repository and the user repository below.
      // It captures provideSolvotoAppProvider, which is assigned above.
      provideRecaptchaProvider = DoubleCheck.provider(DataModule_ProvideRecaptchaFactory.create(dataModuleParam, provideSolvotoAppProvider));
      // Scoped. It depends on the access token service and Recaptcha lines just above, so those
      // two must stay before it.
      providesAuthRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesAuthRepositoryContractFactory.create(dataModuleParam, provideAccessTokenServiceProvider, provideRecaptchaProvider, provideContextProvider));
      providesGetUserIdentityUseCaseProvider = DomainModule_ProvidesGetUserIdentityUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider);
      // Not wrapped in DoubleCheck. The scoped suspend service on the next line calls get() only
      // once, so only one Retrofit from here is kept.
      provideRetrofitWebServiceProvider = NetworkModule_ProvideRetrofitWebServiceFactory.create(networkModuleParam, provideOkHttpClientProvider, provideGsonProvider);
      providesWebServiceSuspendProvider = DoubleCheck.provider(ServiceModule_ProvidesWebServiceSuspendFactory.create(serviceModuleParam, provideRetrofitWebServiceProvider));
      // The inviter store and the suspend web service must both exist before the attribution
      // repository captures them.
      providesSharedPrefInviterProvider = DoubleCheck.provider(DataModule_ProvidesSharedPrefInviterFactory.create(dataModuleParam, provideContextProvider));
      providesAttributionRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesAttributionRepositoryContractFactory.create(dataModuleParam, providesWebServiceSuspendProvider, providesSharedPrefInviterProvider));
      // Scoped. It shares Room and Recaptcha with other repositories, and
      // providePersonServiceProvider must already be set.
      providesUserRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesUserRepositoryContractFactory.create(dataModuleParam, providePersonServiceProvider, provideRoomProvider, provideContextProvider, provideRecaptchaProvider));
      // Register takes the auth, attribution and user repositories, all assigned above in that
      // dependency order.
      providesRegisterUserUseCaseProvider = DomainModule_ProvidesRegisterUserUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider, providesAttributionRepositoryContractProvider, providesUserRepositoryContractProvider);
      providesSocialNetworkAuthUseCaseProvider = DomainModule_ProvidesSocialNetworkAuthUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider);
      providesUpdateUserUseCaseProvider = DomainModule_ProvidesUpdateUserUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      providesUpdateUserSkillAreaUseCaseProvider = DomainModule_ProvidesUpdateUserSkillAreaUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      getUpdateUserUseCaseProvider = DomainModule_GetUpdateUserUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      getGetPartnerUseCaseProvider = DomainModule_GetGetPartnerUseCaseFactory.create(domainModuleParam);
      // Must precede the minimum-age use case, which takes this provider rather than the deeplink
      // repository directly.
      providesRetrieveDeeplinkUseCaseProvider = DomainModule_ProvidesRetrieveDeeplinkUseCaseFactory.create(domainModuleParam, providesDeeplinkRepositoryContractProvider);
      getMinimumAgeUseCaseProvider = DomainModule_GetMinimumAgeUseCaseFactory.create(domainModuleParam, providesRetrieveDeeplinkUseCaseProvider);
      providesNotifyDeeplinkAuthProcessUseCaseProvider = DomainModule_ProvidesNotifyDeeplinkAuthProcessUseCaseFactory.create(domainModuleParam, providesDeeplinkRepositoryContractProvider);
      // Twelve positional arguments. The two update-user providers and the segment manager appear
      // as separate slots, so reordering them breaks the view model's wiring.
      providesOnboardingViewModelProvider = ViewModelModule_ProvidesOnboardingViewModelFactory.create(viewModelModuleParam, providesGetUserIdentityUseCaseProvider, providesRegisterUserUseCaseProvider, providesSocialNetworkAuthUseCaseProvider, providesGetSkillCategoriesUseCaseProvider, providesUpdateUserUseCaseProvider, providesUpdateUserSkillAreaUseCaseProvider, getUpdateUserUseCaseProvider, provideSegmentManagerProvider, getGetPartnerUseCaseProvider, getMinimumAgeUseCaseProvider, providesRetrieveDeeplinkUseCaseProvider, providesNotifyDeeplinkAuthProcessUseCaseProvider);
      providesLoginUserUseCaseProvider = DomainModule_ProvidesLoginUserUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider, provideSegmentManagerProvider);
      // Login, recover password, change password and verification all receive the same scoped
      // Segment manager provider.
      providesLoginViewModelProvider = ViewModelModule_ProvidesLoginViewModelFactory.create(viewModelModuleParam, providesGetUserIdentityUseCaseProvider, providesLoginUserUseCaseProvider, provideSegmentManagerProvider, providesNotifyDeeplinkAuthProcessUseCaseProvider);
      providesSendRecoverPasswordLinkUseCaseProvider = DomainModule_ProvidesSendRecoverPasswordLinkUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider, provideSegmentManagerProvider);
      providesRecoverPasswordViewModelProvider = ViewModelModule_ProvidesRecoverPasswordViewModelFactory.create(viewModelModuleParam, providesGetUserIdentityUseCaseProvider, providesSendRecoverPasswordLinkUseCaseProvider, provideSegmentManagerProvider);
      providesResetPasswordUseCaseProvider = DomainModule_ProvidesResetPasswordUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider);
      // User repository first, then auth repository.
      providesResetPasswordWithOldPasswordUseCaseProvider = DomainModule_ProvidesResetPasswordWithOldPasswordUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider, providesAuthRepositoryContractProvider);
      // Login-with-token is built once here, and both the change-password and verification view
      // models receive this same provider.
      providesLoginUserWithTokenUseCaseProvider = DomainModule_ProvidesLoginUserWithTokenUseCaseFactory.create(domainModuleParam, providesAuthRepositoryContractProvider);
      providesChangePasswordViewModelProvider = ViewModelModule_ProvidesChangePasswordViewModelFactory.create(viewModelModuleParam, providesResetPasswordUseCaseProvider, providesResetPasswordWithOldPasswordUseCaseProvider, providesLoginUserWithTokenUseCaseProvider, provideSegmentManagerProvider);
      providesUpdateEmailUseCaseProvider = DomainModule_ProvidesUpdateEmailUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      providesVerifyEmailOrPhoneUseCaseProvider = DomainModule_ProvidesVerifyEmailOrPhoneUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      providesVerifyPhoneUseCaseProvider = DomainModule_ProvidesVerifyPhoneUseCaseFactory.create(domainModuleParam, providesUserRepositoryContractProvider);
      providesVerificationViewModelProvider = ViewModelModule_ProvidesVerificationViewModelFactory.create(viewModelModuleParam, providesUpdateEmailUseCaseProvider, providesLoginUserWithTokenUseCaseProvider, providesVerifyEmailOrPhoneUseCaseProvider, providesVerifyPhoneUseCaseProvider, providesGetUserIdentityUseCaseProvider, provideSegmentManagerProvider);
      // Assigned last and not read anywhere in this method, so its position here does not affect
      // the other lines.
      providesGetRepostUsersUseCaseProvider = DomainModule_ProvidesGetRepostUsersUseCaseFactory.create(domainModuleParam, providesShareRepositoryContractProvider);
    }
  }
}
