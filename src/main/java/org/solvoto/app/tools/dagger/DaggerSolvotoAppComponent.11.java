package org.solvoto.app.tools.dagger;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import org.solvoto.app.clean.core.di.data.DataModule;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideApiClientFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideExperienceServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideGsonConverterFactoryFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideInfluencerServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidePersonClientFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvideStatsClientFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesBlockRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChannelApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChannelEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChannelRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesChannelServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesDeeplinkRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesDeeplinkSharedCacheFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesEducationRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesExperienceApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesExperienceRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFollowApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFollowRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesFollowServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesGeneralSkillServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHashtagApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHashtagEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHashtagMemberEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHashtagRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesHashtagServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesInfluencerRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesLocalStorageFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesLonosRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesMentionApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesMentionRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesMentionServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPersonRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesPrivateChallengeEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesReelRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesReelSharedCacheFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillProgressMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillSharedCacheFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesSkillTreeEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesStatsRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesStoryApiContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesStoryEntityMapperFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesStoryRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesStoryServiceFactory;
import org.solvoto.app.clean.core.di.data.DataModule_ProvidesWorkRepositoryContractFactory;
import org.solvoto.app.clean.core.di.data.NetworkModule;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideConnectedOkHttpClientFactory;
import org.solvoto.app.clean.core.di.data.NetworkModule_ProvideRetrofitServiceFactory;
import org.solvoto.app.clean.core.di.data.ServiceModule;
import org.solvoto.app.clean.core.di.data.ServiceModule_ProvidePersonServiceFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule;
import org.solvoto.app.clean.core.di.domain.DomainModule_GetUpdateProfilePictureUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvideIODispatcherFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvideIOSchedulerFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvideMainSchedulerFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesCheckBlockedCurrentUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesDeletePrivateChallengeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesDispatchStatsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetBlockedUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetFollowStateUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetHashtagInfoUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetHashtagStoriesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetInterestsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetPersonUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetProfileHistoryUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillCategoriesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillProgressUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetSkillTreeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetStatsUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetUserSkillAreaUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesGetUserSkillInfoUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesHasChannelUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesObserveFollowChangesUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesObserveLonosUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesPerformBlockUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesPerformUnblockUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRemovePersonLocalInfoUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRemoveSkillUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesRetrieveExperienceUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSaveSelectedReelTypeUseCaseFactory;
import org.solvoto.app.clean.core.di.domain.DomainModule_ProvidesSwitchFollowInterestUseCaseFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesBlockDisplayMapperFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesProfileDisplayMapperFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesSkillAreaDisplayMapperFactory;
import org.solvoto.app.clean.core.di.presentation.HelperModule_ProvidesSkillProgressDisplayMapperFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesBlockViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesChallengeViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesDefaultHashtagViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesHashtagViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesMissionViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesProfileViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSkillAreaTakePartViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSkillAreaViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSkillProgressViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesSkillSelectionViewModelFactory;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule_ProvidesUserViewModelFactory;
import org.solvoto.app.clean.data.repository.feature.channel.ChannelApiContract;
import org.solvoto.app.clean.data.repository.feature.createpost.ExperienceApiContract;
import org.solvoto.app.clean.data.repository.feature.follow.FollowApiContract;
import org.solvoto.app.clean.data.repository.feature.hashtag.HashtagApiContract;
import org.solvoto.app.clean.data.source.local.shared.feature.deeplink.DeeplinkCache;
import org.solvoto.app.clean.data.source.remote.service.feature.createpost.ExperienceService;
import org.solvoto.app.clean.data.source.remote.service.feature.follow.FollowService;
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.ChannelService;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelListEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.skill.GeneralSkillService;
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag;
import org.solvoto.app.clean.domain.model.feature.profile.ChannelList;
import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.deeplink.DeeplinkRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.HasChannelUseCase;
import org.solvoto.app.clean.domain.usecase.feature.block.CheckBlockedCurrentUseCase;
import org.solvoto.app.clean.domain.usecase.feature.block.GetBlockedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.GetFollowStateUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.DeletePrivateChallengeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.GetPersonUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.GetProfileHistoryUseCase;
import org.solvoto.app.clean.domain.usecase.feature.profile.UpdateProfilePictureUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillProgressUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillAreaUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.stats.DispatchStatsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.stats.GetStatsUseCase;
import org.solvoto.app.clean.domain.util.BaseMapper;
import org.solvoto.app.clean.presentation.feature.block.mapper.BlockDisplayMapper;
import org.solvoto.app.clean.presentation.feature.block.viewmodel.BlockViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.ChallengeViewModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.DefaultHashtagViewModel;
import org.solvoto.app.model.entity.channels.GwChannelData;
import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.rx.room.database.DeprecatedDatabase;
import org.solvoto.app.rx.tools.exo.CacheDataSourceFactory;
import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point that builds and owns the application-level provider graph described by
 * SolvotoAppComponent.
 */
public final class DaggerSolvotoAppComponent {

  /**
   * Holds every provider for the application graph. Fields are filled in place, so any provider
   * read by a factory must be assigned earlier in this method or before it runs.
   */
  private static final class SolvotoAppComponentImpl implements SolvotoAppComponent {
    /**
     * Fields wrapped in DoubleCheck hold one lazily created instance for the life of this
     * component, built once even under concurrent first access. Unwrapped fields call their module
     * method on every get().
     */
    private Provider<ApiClientType> provideApiClientProvider;

    private Provider<ApiRxService> provideInfluencerServiceProvider;

    private Provider<BaseMapper<ChannelListEntity, ChannelList>> providesChannelEntityMapperProvider;

    private Provider<ChannelApiContract> providesChannelApiContractProvider;

    private Provider<ChannelRepositoryContract> providesChannelRepositoryContractProvider;

    private Provider<ChannelService> providesChannelServiceProvider;

    private Provider<ExperienceApiContract> providesExperienceApiContractProvider;

    private Provider<FollowApiContract> providesFollowApiContractProvider;

    private Provider<FollowRepositoryContract> providesFollowRepositoryContractProvider;

    private Provider<FollowService> providesFollowServiceProvider;

    private Provider<HashtagApiContract> providesHashtagApiContractProvider;

    private Provider<BaseMapper<HashtagEntity, Hashtag>> providesHashtagEntityMapperProvider;

    private Provider<ExperienceService> provideExperienceServiceProvider;

    private Provider<GeneralSkillService> providesGeneralSkillServiceProvider;

    private Provider<DeeplinkRepositoryContract> providesDeeplinkRepositoryContractProvider;

    private Provider<DeeplinkCache> providesDeeplinkSharedCacheProvider;

    private Provider<EducationRepositoryContract> providesEducationRepositoryContractProvider;

    private Provider<GetProfileHistoryUseCase> providesGetProfileHistoryUseCaseProvider;

    private Provider<DeletePrivateChallengeUseCase> providesDeletePrivateChallengeUseCaseProvider;

    private Provider<GetPersonUseCase> providesGetPersonUseCaseProvider;

    private Provider<CheckBlockedCurrentUseCase> providesCheckBlockedCurrentUseCaseProvider;

    private Provider<GetFollowStateUseCase> providesGetFollowStateUseCaseProvider;

    private Provider<GetStatsUseCase> providesGetStatsUseCaseProvider;

    private Provider<DispatchStatsUseCase> providesDispatchStatsUseCaseProvider;

    private Provider<GetUserSkillInfoUseCase> providesGetUserSkillInfoUseCaseProvider;

    private Provider<GetUserSkillAreaUseCase> providesGetUserSkillAreaUseCaseProvider;

    private Provider<UpdateProfilePictureUseCase> getUpdateProfilePictureUseCaseProvider;

    private Provider<BlockDisplayMapper> providesBlockDisplayMapperProvider;

    private Provider<BlockViewModel> providesBlockViewModelProvider;

    private Provider<GetHashtagInfoUseCase> providesGetHashtagInfoUseCaseProvider;

    private Provider<GetSkillTreeUseCase> providesGetSkillTreeUseCaseProvider;

    private Provider<OkHttpClient> provideConnectedOkHttpClientProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CurrentToken> provideCurrentTokenProvider;

    private Provider<DeprecatedDatabase> provideDeprecatedDatabaseProvider;

    private Provider<Retrofit> provideDisconnectedAuthRetrofitProvider;

    private Provider<CacheDataSourceFactory> provideExoPlayerCacheFactoryProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GwChannelData> provideGwChannelDataProvider;

    private Provider<CoroutineDispatcher> provideIODispatcherProvider;

    private Provider<Scheduler> provideIOSchedulerProvider;

    private Provider<InterceptorToken> provideInterceptorTokenProvider;

    private Provider<Scheduler> provideMainSchedulerProvider;

    private Provider<NetworkConnectivityManager> provideNetworkConnectivityManagerProvider;

    private Provider<PersonClientType> providePersonClientProvider;

    private Provider<PersonService> providePersonServiceProvider;

    private Provider<Retrofit> provideRetrofitServiceProvider;

    private Provider<Database> provideRoomProvider;

    private Provider<SearchClientType> provideStatsClientProvider;

    private Provider<BlockRepositoryContract> providesBlockRepositoryContractProvider;

    private Provider<ChallengeViewModel> providesChallengeViewModelProvider;

    private Provider<DefaultHashtagViewModel> providesDefaultHashtagViewModelProvider;

    private Provider<ExperienceRepositoryContract> providesExperienceRepositoryContractProvider;

    private Provider<GetBlockedUseCase> providesGetBlockedUseCaseProvider;

    private Provider<GetHashtagStoriesUseCase> providesGetHashtagStoriesUseCaseProvider;

    private Provider<GetInterestsUseCase> providesGetInterestsUseCaseProvider;

    private Provider<GetSkillAreasUseCase> providesGetSkillCategoriesUseCaseProvider;

    private Provider<GetSkillProgressUseCase> providesGetSkillProgressUseCaseProvider;

    private Provider<HasChannelUseCase> providesHasChannelUseCaseProvider;

    // Providers are created in dependency order: each one captures the providers it needs at creation time.
    private void initialize2(final ApplicationModule applicationModuleParam,
        final DataModule dataModuleParam, final ServiceModule serviceModuleParam,
        final NetworkModule networkModuleParam, final DomainModule domainModuleParam,
        final ViewModelModule viewModelModuleParam, final HelperModule helperModuleParam) {
      // Nothing is built while this method runs. Each assignment only wires a provider. The first
      // get() on a provider starts the chain, so the first skill service call (309) triggers
      // construction of the Retrofit, the OkHttp client and the Gson converter.
      // provideInterceptorTokenProvider must already be assigned here; a factory that captures a
      // null provider fails only on its first get().
      this.provideCurrentTokenProvider = DoubleCheck.provider(ApplicationModule_ProvideCurrentTokenFactory.create(applicationModuleParam, provideInterceptorTokenProvider));
      // This provider depends only on the application module and is cached, so one instance serves
      // the whole component.
      this.provideGwChannelDataProvider = DoubleCheck.provider(ApplicationModule_ProvideGwChannelDataFactory.create(applicationModuleParam));
      // The ExoPlayer cache factory is cached. Every player set up through this component shares
      // one CacheDataSourceFactory.
      this.provideExoPlayerCacheFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideExoPlayerCacheFactoryFactory.create(applicationModuleParam, provideContextProvider));
      this.provideDeprecatedDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDeprecatedDatabaseFactory.create(applicationModuleParam, provideContextProvider));
      // This is not wrapped in DoubleCheck, so the module method runs again on every get(). Each
      // scoped service built from provideRetrofitServiceProvider therefore gets its own call for a
      // client rather than one cached instance. provideNetworkConnectivityManagerProvider must be
      // assigned before this line.
      this.provideConnectedOkHttpClientProvider = NetworkModule_ProvideConnectedOkHttpClientFactory.create(networkModuleParam, provideNetworkConnectivityManagerProvider, provideInterceptorTokenProvider);
      // This is cached, so every Retrofit produced at 308 shares one converter and, through it,
      // one Gson. provideGsonProvider must already be assigned.
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(DataModule_ProvideGsonConverterFactoryFactory.create(dataModuleParam, provideGsonProvider));
      // Also unscoped. Its callers at 309, 319, 323, 328, 333, 342, 349, 353 and 358 are each
      // DoubleCheck-wrapped, so this factory runs at most once per service, not once per request.
      // Removing DoubleCheck from one of those services would rerun the Retrofit and client setup
      // on every get().
      this.provideRetrofitServiceProvider = NetworkModule_ProvideRetrofitServiceFactory.create(networkModuleParam, provideConnectedOkHttpClientProvider, provideGsonConverterFactoryProvider);
      this.providesSkillServiceProvider = DoubleCheck.provider(DataModule_ProvidesSkillServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      // This uses provideDisconnectedAuthRetrofitProvider, not the connected Retrofit from 308
      // that the skill service at 309 uses. Swapping them changes which client and interceptors
      // these calls go through. The disconnected Retrofit provider must be assigned before this
      // method runs.
      this.providesGeneralSkillServiceProvider = DoubleCheck.provider(DataModule_ProvidesGeneralSkillServiceFactory.create(dataModuleParam, provideDisconnectedAuthRetrofitProvider));
      // This contract receives both skill services, so both must be assigned first. They are two
      // separate cached instances built on different Retrofit providers.
      this.providesSkillApiContractProvider = DoubleCheck.provider(DataModule_ProvidesSkillApiContractFactory.create(dataModuleParam, providesSkillServiceProvider, providesGeneralSkillServiceProvider));
      this.providesSkillSharedCacheProvider = DoubleCheck.provider(DataModule_ProvidesSkillSharedCacheFactory.create(dataModuleParam));
      this.providesSkillTreeEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesSkillTreeEntityMapperFactory.create(dataModuleParam));
      this.providesSkillEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesSkillEntityMapperFactory.create(dataModuleParam));
      this.providesSkillProgressMapperProvider = DoubleCheck.provider(DataModule_ProvidesSkillProgressMapperFactory.create(dataModuleParam));
      // The repository keeps one cached skill cache (312) and three cached mappers. Every skill
      // use case below therefore sees the same cache contents.
      this.providesSkillRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesSkillRepositoryContractFactory.create(dataModuleParam, providesSkillApiContractProvider, providesSkillSharedCacheProvider, providesSkillTreeEntityMapperProvider, providesSkillEntityMapperProvider, providesSkillProgressMapperProvider));
      // Both schedulers share the type Scheduler. The use case factories below take them by
      // position only (main, then IO), so swapping the two arguments still compiles but runs the
      // work and the result delivery on the wrong threads.
      this.provideMainSchedulerProvider = DoubleCheck.provider(DomainModule_ProvideMainSchedulerFactory.create(domainModuleParam));
      this.provideIOSchedulerProvider = DoubleCheck.provider(DomainModule_ProvideIOSchedulerFactory.create(domainModuleParam));
      this.providePersonServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePersonServiceFactory.create(serviceModuleParam, provideRetrofitServiceProvider));
      // The person client wraps the cached person service from 319, so every repository built from
      // it talks through one service instance.
      this.providePersonClientProvider = DoubleCheck.provider(DataModule_ProvidePersonClientFactory.create(dataModuleParam, providePersonServiceProvider));
      // The work, education (322) and person (336) repositories share the same Room database
      // provider and the same cached person client. provideRoomProvider must be assigned before
      // this method runs.
      this.providesWorkRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesWorkRepositoryContractFactory.create(dataModuleParam, provideRoomProvider, providePersonClientProvider));
      this.providesEducationRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesEducationRepositoryContractFactory.create(dataModuleParam, provideRoomProvider, providePersonClientProvider));
      this.providesMentionServiceProvider = DoubleCheck.provider(DataModule_ProvidesMentionServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesMentionApiContractProvider = DoubleCheck.provider(DataModule_ProvidesMentionApiContractFactory.create(dataModuleParam, providesMentionServiceProvider));
      this.providesMentionRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesMentionRepositoryContractFactory.create(dataModuleParam, providesMentionApiContractProvider));
      // The reel shared cache is a single cached instance. The reel repository at 327 and every
      // use case built on it read and write the same cache.
      this.providesReelSharedCacheProvider = DoubleCheck.provider(DataModule_ProvidesReelSharedCacheFactory.create(dataModuleParam));
      this.providesReelRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesReelRepositoryContractFactory.create(dataModuleParam, providesReelSharedCacheProvider));
      // One cached influencer service feeds both the stats client at 329 and the API client at
      // 347. State it holds is seen by both paths.
      this.provideInfluencerServiceProvider = DoubleCheck.provider(DataModule_ProvideInfluencerServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.provideStatsClientProvider = DoubleCheck.provider(DataModule_ProvideStatsClientFactory.create(dataModuleParam, provideInfluencerServiceProvider));
      this.providesStatsRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesStatsRepositoryContractFactory.create(dataModuleParam, provideStatsClientProvider));
      // The deeplink cache is cached once, and the deeplink repository at 332 is its only consumer
      // here.
      this.providesDeeplinkSharedCacheProvider = DoubleCheck.provider(DataModule_ProvidesDeeplinkSharedCacheFactory.create(dataModuleParam));
      this.providesDeeplinkRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesDeeplinkRepositoryContractFactory.create(dataModuleParam, providesDeeplinkSharedCacheProvider));
      this.provideExperienceServiceProvider = DoubleCheck.provider(DataModule_ProvideExperienceServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesExperienceApiContractProvider = DoubleCheck.provider(DataModule_ProvidesExperienceApiContractFactory.create(dataModuleParam, provideExperienceServiceProvider));
      this.providesExperienceRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesExperienceRepositoryContractFactory.create(dataModuleParam, providesExperienceApiContractProvider));
      this.providesPersonRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesPersonRepositoryContractFactory.create(dataModuleParam, provideRoomProvider, providePersonClientProvider));
      // Use case providers are left unscoped. Each view model built below gets the use case fresh
      // from the module. The repository and both schedulers they use stay shared singletons.
      this.providesGetPersonUseCaseProvider = DomainModule_ProvidesGetPersonUseCaseFactory.create(domainModuleParam, providesPersonRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // The block repository depends only on the Room database. The check, perform-block,
      // perform-unblock (339 to 341) and get-blocked (384) use cases all share this one instance.
      this.providesBlockRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesBlockRepositoryContractFactory.create(dataModuleParam, provideRoomProvider));
      this.providesCheckBlockedCurrentUseCaseProvider = DomainModule_ProvidesCheckBlockedCurrentUseCaseFactory.create(domainModuleParam, providesBlockRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesPerformBlockUseCaseProvider = DomainModule_ProvidesPerformBlockUseCaseFactory.create(domainModuleParam, providesBlockRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesPerformUnblockUseCaseProvider = DomainModule_ProvidesPerformUnblockUseCaseFactory.create(domainModuleParam, providesBlockRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesFollowServiceProvider = DoubleCheck.provider(DataModule_ProvidesFollowServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesFollowApiContractProvider = DoubleCheck.provider(DataModule_ProvidesFollowApiContractFactory.create(dataModuleParam, providesFollowServiceProvider));
      // The follow repository is cached, so the follow state (345) and follow changes (346) use
      // cases observe the same repository instance.
      this.providesFollowRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesFollowRepositoryContractFactory.create(dataModuleParam, providesFollowApiContractProvider));
      this.providesGetFollowStateUseCaseProvider = DomainModule_ProvidesGetFollowStateUseCaseFactory.create(domainModuleParam, providesFollowRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesObserveFollowChangesUseCaseProvider = DomainModule_ProvidesObserveFollowChangesUseCaseFactory.create(domainModuleParam, providesFollowRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.provideApiClientProvider = DoubleCheck.provider(DataModule_ProvideApiClientFactory.create(dataModuleParam, provideInfluencerServiceProvider));
      this.providesInfluencerRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesInfluencerRepositoryContractFactory.create(dataModuleParam, provideApiClientProvider));
      this.providesStoryServiceProvider = DoubleCheck.provider(DataModule_ProvidesStoryServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesStoryApiContractProvider = DoubleCheck.provider(DataModule_ProvidesStoryApiContractFactory.create(dataModuleParam, providesStoryServiceProvider));
      this.providesStoryEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesStoryEntityMapperFactory.create(dataModuleParam));
      this.providesStoryRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesStoryRepositoryContractFactory.create(dataModuleParam, providesStoryApiContractProvider, providesStoryEntityMapperProvider));
      this.providesChannelServiceProvider = DoubleCheck.provider(DataModule_ProvidesChannelServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesChannelApiContractProvider = DoubleCheck.provider(DataModule_ProvidesChannelApiContractFactory.create(dataModuleParam, providesChannelServiceProvider));
      // Local storage needs provideContextProvider, which must be assigned before this method
      // runs, as for 304 and 305.
      this.providesLocalStorageProvider = DoubleCheck.provider(DataModule_ProvidesLocalStorageFactory.create(dataModuleParam, provideContextProvider));
      this.providesChannelEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesChannelEntityMapperFactory.create(dataModuleParam));
      // The channel repository combines the remote contract, local storage and the entity mapper.
      // All three are cached, so one local storage instance is shared with every other consumer of
      // providesLocalStorageProvider.
      this.providesChannelRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesChannelRepositoryContractFactory.create(dataModuleParam, providesChannelApiContractProvider, providesLocalStorageProvider, providesChannelEntityMapperProvider));
      this.providesHashtagServiceProvider = DoubleCheck.provider(DataModule_ProvidesHashtagServiceFactory.create(dataModuleParam, provideRetrofitServiceProvider));
      this.providesHashtagApiContractProvider = DoubleCheck.provider(DataModule_ProvidesHashtagApiContractFactory.create(dataModuleParam, providesHashtagServiceProvider));
      this.providesHashtagEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesHashtagEntityMapperFactory.create(dataModuleParam));
      this.providesHashtagMemberEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesHashtagMemberEntityMapperFactory.create(dataModuleParam));
      this.providesPrivateChallengeEntityMapperProvider = DoubleCheck.provider(DataModule_ProvidesPrivateChallengeEntityMapperFactory.create(dataModuleParam));
      // This reuses the story entity mapper from 351, so the hashtag and story repositories share
      // one mapper instance. Line 351 must stay above this one.
      this.providesHashtagRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesHashtagRepositoryContractFactory.create(dataModuleParam, providesHashtagApiContractProvider, providesHashtagEntityMapperProvider, providesHashtagMemberEntityMapperProvider, providesPrivateChallengeEntityMapperProvider, providesStoryEntityMapperProvider));
      // This use case reads ten repository providers plus both schedulers. Every one of them must
      // be assigned above this line. Moving any repository assignment below it would pass a null
      // provider that fails only when a profile history is first requested.
      this.providesGetProfileHistoryUseCaseProvider = DomainModule_ProvidesGetProfileHistoryUseCaseFactory.create(domainModuleParam, providesPersonRepositoryContractProvider, providesInfluencerRepositoryContractProvider, providesStatsRepositoryContractProvider, providesEducationRepositoryContractProvider, providesWorkRepositoryContractProvider, providesBlockRepositoryContractProvider, providesSkillRepositoryContractProvider, providesStoryRepositoryContractProvider, providesChannelRepositoryContractProvider, providesHashtagRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // The Lonos repository has no dependencies and is cached, so the observing use case at 366
      // always reads the same instance.
      this.providesLonosRepositoryContractProvider = DoubleCheck.provider(DataModule_ProvidesLonosRepositoryContractFactory.create(dataModuleParam));
      this.providesObserveLonosUseCaseProvider = DomainModule_ProvidesObserveLonosUseCaseFactory.create(domainModuleParam, providesLonosRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesGetStatsUseCaseProvider = DomainModule_ProvidesGetStatsUseCaseFactory.create(domainModuleParam, providesStatsRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesDispatchStatsUseCaseProvider = DomainModule_ProvidesDispatchStatsUseCaseFactory.create(domainModuleParam, providesStatsRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesSaveSelectedReelTypeUseCaseProvider = DomainModule_ProvidesSaveSelectedReelTypeUseCaseFactory.create(domainModuleParam, providesReelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesRemovePersonLocalInfoUseCaseProvider = DomainModule_ProvidesRemovePersonLocalInfoUseCaseFactory.create(domainModuleParam, providesPersonRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // The coroutine-based use cases (372, 380, 391, 392) take this dispatcher instead of the
      // main and IO scheduler pair. It must be assigned before the first of them.
      this.provideIODispatcherProvider = DoubleCheck.provider(DomainModule_ProvideIODispatcherFactory.create(domainModuleParam));
      this.providesDeletePrivateChallengeUseCaseProvider = DomainModule_ProvidesDeletePrivateChallengeUseCaseFactory.create(domainModuleParam, providesHashtagRepositoryContractProvider, provideIODispatcherProvider);
      this.providesProfileDisplayMapperProvider = DoubleCheck.provider(HelperModule_ProvidesProfileDisplayMapperFactory.create(helperModuleParam));
      // The skill info and skill area (375) use cases receive no schedulers or dispatcher, only
      // the skill repository.
      this.providesGetUserSkillInfoUseCaseProvider = DomainModule_ProvidesGetUserSkillInfoUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider);
      this.providesGetUserSkillAreaUseCaseProvider = DomainModule_ProvidesGetUserSkillAreaUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider);
      // This use case has no dependencies beyond the module, so the module method alone decides
      // what each get() returns.
      this.getUpdateProfilePictureUseCaseProvider = DomainModule_GetUpdateProfilePictureUseCaseFactory.create(domainModuleParam);
      // The arguments must follow the factory's parameter list exactly: 17 providers in this
      // order. All of them are assigned above. The view model itself is unscoped, so each get()
      // asks the module for a new one.
      this.providesProfileViewModelProvider = ViewModelModule_ProvidesProfileViewModelFactory.create(viewModelModuleParam, providesGetPersonUseCaseProvider, providesCheckBlockedCurrentUseCaseProvider, providesPerformBlockUseCaseProvider, providesPerformUnblockUseCaseProvider, providesGetFollowStateUseCaseProvider, providesObserveFollowChangesUseCaseProvider, providesGetProfileHistoryUseCaseProvider, providesObserveLonosUseCaseProvider, providesGetStatsUseCaseProvider, providesDispatchStatsUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRemovePersonLocalInfoUseCaseProvider, providesDeletePrivateChallengeUseCaseProvider, providesProfileDisplayMapperProvider, providesGetUserSkillInfoUseCaseProvider, providesGetUserSkillAreaUseCaseProvider, getUpdateProfilePictureUseCaseProvider);
      this.providesGetSkillCategoriesUseCaseProvider = DomainModule_ProvidesGetSkillCategoriesUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider);
      this.providesSkillSelectionViewModelProvider = ViewModelModule_ProvidesSkillSelectionViewModelFactory.create(viewModelModuleParam, providesGetSkillCategoriesUseCaseProvider);
      this.providesGetSkillProgressUseCaseProvider = DomainModule_ProvidesGetSkillProgressUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider, provideIODispatcherProvider);
      this.providesRemoveSkillUseCaseProvider = DomainModule_ProvidesRemoveSkillUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesSkillProgressDisplayMapperProvider = DoubleCheck.provider(HelperModule_ProvidesSkillProgressDisplayMapperFactory.create(helperModuleParam));
      // The save-selected-reel-type use case provider is shared by this view model and those at
      // 396, 398, 399 and 377. Each get() still yields a module-built instance, because the
      // provider is unscoped.
      this.providesSkillProgressViewModelProvider = ViewModelModule_ProvidesSkillProgressViewModelFactory.create(viewModelModuleParam, providesGetSkillProgressUseCaseProvider, providesRemoveSkillUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesSkillProgressDisplayMapperProvider);
      this.providesGetBlockedUseCaseProvider = DomainModule_ProvidesGetBlockedUseCaseFactory.create(domainModuleParam, providesBlockRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesBlockDisplayMapperProvider = DoubleCheck.provider(HelperModule_ProvidesBlockDisplayMapperFactory.create(helperModuleParam));
      this.providesBlockViewModelProvider = ViewModelModule_ProvidesBlockViewModelFactory.create(viewModelModuleParam, providesGetBlockedUseCaseProvider, providesPerformUnblockUseCaseProvider, providesBlockDisplayMapperProvider);
      // The user and skill area take-part (401) view models are built from the module alone, with
      // no use case dependencies.
      this.providesUserViewModelProvider = ViewModelModule_ProvidesUserViewModelFactory.create(viewModelModuleParam);
      this.providesGetHashtagInfoUseCaseProvider = DomainModule_ProvidesGetHashtagInfoUseCaseFactory.create(domainModuleParam, providesHashtagRepositoryContractProvider);
      this.providesGetSkillTreeUseCaseProvider = DomainModule_ProvidesGetSkillTreeUseCaseFactory.create(domainModuleParam, providesSkillRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesHashtagViewModelProvider = ViewModelModule_ProvidesHashtagViewModelFactory.create(viewModelModuleParam, providesGetHashtagInfoUseCaseProvider, providesGetSkillTreeUseCaseProvider);
      this.providesGetHashtagStoriesUseCaseProvider = DomainModule_ProvidesGetHashtagStoriesUseCaseFactory.create(domainModuleParam, providesHashtagRepositoryContractProvider, provideIODispatcherProvider);
      this.providesGetInterestsUseCaseProvider = DomainModule_ProvidesGetInterestsUseCaseFactory.create(domainModuleParam, providesPersonRepositoryContractProvider, provideIODispatcherProvider);
      this.providesSwitchFollowInterestUseCaseProvider = DomainModule_ProvidesSwitchFollowInterestUseCaseFactory.create(domainModuleParam, providesPersonRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesRetrieveExperienceUseCaseProvider = DomainModule_ProvidesRetrieveExperienceUseCaseFactory.create(domainModuleParam, providesReelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      this.providesSkillAreaDisplayMapperProvider = DoubleCheck.provider(HelperModule_ProvidesSkillAreaDisplayMapperFactory.create(helperModuleParam));
      this.providesSkillAreaViewModelProvider = ViewModelModule_ProvidesSkillAreaViewModelFactory.create(viewModelModuleParam, providesGetSkillTreeUseCaseProvider, providesGetHashtagStoriesUseCaseProvider, providesGetInterestsUseCaseProvider, providesSwitchFollowInterestUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesSkillAreaDisplayMapperProvider);
      this.providesHasChannelUseCaseProvider = DomainModule_ProvidesHasChannelUseCaseFactory.create(domainModuleParam, providesChannelRepositoryContractProvider, provideMainSchedulerProvider, provideIOSchedulerProvider);
      // The mission and challenge (400) view models take the same eight providers in the same
      // order. The default hashtag view model (399) omits the skill tree and has-channel use
      // cases.
      this.providesMissionViewModelProvider = ViewModelModule_ProvidesMissionViewModelFactory.create(viewModelModuleParam, providesGetSkillTreeUseCaseProvider, providesGetHashtagStoriesUseCaseProvider, providesGetInterestsUseCaseProvider, providesSwitchFollowInterestUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesHasChannelUseCaseProvider, providesSkillAreaDisplayMapperProvider);
      this.providesDefaultHashtagViewModelProvider = ViewModelModule_ProvidesDefaultHashtagViewModelFactory.create(viewModelModuleParam, providesGetHashtagStoriesUseCaseProvider, providesGetInterestsUseCaseProvider, providesSwitchFollowInterestUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesSkillAreaDisplayMapperProvider);
      this.providesChallengeViewModelProvider = ViewModelModule_ProvidesChallengeViewModelFactory.create(viewModelModuleParam, providesGetSkillTreeUseCaseProvider, providesGetHashtagStoriesUseCaseProvider, providesGetInterestsUseCaseProvider, providesSwitchFollowInterestUseCaseProvider, providesSaveSelectedReelTypeUseCaseProvider, providesRetrieveExperienceUseCaseProvider, providesHasChannelUseCaseProvider, providesSkillAreaDisplayMapperProvider);
      this.providesSkillAreaTakePartViewModelProvider = ViewModelModule_ProvidesSkillAreaTakePartViewModelFactory.create(viewModelModuleParam);
    }
  }
}
