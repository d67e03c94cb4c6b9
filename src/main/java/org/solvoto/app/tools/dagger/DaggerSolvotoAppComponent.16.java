package org.solvoto.app.tools.dagger;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.service.AbuseService;
import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.service.DiplomaRxService;
import org.solvoto.app.rx.http.service.FileRxService;
import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.MeRxService;
import org.solvoto.app.rx.http.service.NotificationCenterRxService;
import org.solvoto.app.rx.http.service.OnboardingRxService;
import org.solvoto.app.rx.http.service.OpportunitiesRxService;
import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.http.service.ProfileBaseRxService;
import org.solvoto.app.rx.http.service.RecommendedContentService;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.http.service.ThreadHttpRxService;
import org.solvoto.app.rx.http.service.UploadRxService;
import org.solvoto.app.rx.http.service.WebService;
import org.solvoto.app.rx.http.type.AbuseClientType;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.http.type.AuthClientType;
import org.solvoto.app.rx.http.type.DiplomaClientType;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.http.type.MentionClientType;
import org.solvoto.app.rx.http.type.NotificationCenterType;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.http.type.RecommendedContentType;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.http.type.ThreadClientType;
import org.solvoto.app.rx.http.type.WebClientType;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.tools.realtime.RxLonosManager;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;
import org.solvoto.app.tools.http.retrofit.SolvotoConnectedService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerSolvotoAppComponent {

  /*
   * Connected subcomponent: wires the HTTP clients, services and realtime
   * gateways that depend on the app component's shared providers.
   */
  private static final class ConnectedComponentImpl implements ConnectedComponent {
    private Provider<AbuseClientType> provideAbuseClientProvider;

    private Provider<AbuseGatewayRxClient> provideAbuseGatewayRxClientProvider;

    private Provider<AbuseService> provideAbuseServiceProvider;

    private Provider<AccessTokenClientType> provideAccessTokenClientProvider;

    private Provider<ApiClientType> provideApiClientProvider;

    private Provider<ApiRxService> provideApiRxServiceProvider;

    private Provider<AssetClientType> provideAssetClientProvider;

    private Provider<AuthClientType> provideAuthClientProvider;

    private Provider<ChannelRxClient> provideChannelRxClientProvider;

    private Provider<DiplomaClientType> provideDiplomaClientProvider;

    private Provider<ExperienceGatewayRxClient> provideExperienceGatewayClientProvider;

    private Provider<FileClientType> provideFileClientProvider;

    private Provider<FileRxService> provideFileRxServiceProvider;

    private Provider<OkHttpClient> provideFileUploadOkHttpClientProvider;

    private Provider<Retrofit> provideFileUploadServiceProvider;

    private Provider<FollowGatewayHelper> provideFollowGatewayHelperProvider;

    private Provider<FollowGatewayRxClient> provideFollowGatewayRxClientProvider;

    private Provider<SolvotoConnectedService> provideSolvotoConnectedServiceProvider;

    private Provider<DiplomaRxService> provideGradeRxServiceProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<OpportunitiesRxService> provideJobsRxServiceProvider;

    private Provider<LocationRxService> provideLocationRxServiceProvider;

    private Provider<Retrofit> provideLocationServiceProvider;

    private Provider<MeRxService> provideMeRxServiceProvider;

    private Provider<MentionClientType> provideMentionClientProvider;

    private Provider<org.solvoto.app.rx.http.service.MentionService> provideMentionServiceProvider;

    private Provider<NotificationCenterType> provideNotificationCLientProvider;

    private Provider<NotificationCenterRxService> provideNotificationCenterRxServiceProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OnboardingRxService> provideOnboardingRxServiceProvider;

    private Provider<OpportunityClientType> provideOpportunityCLientProvider;

    private Provider<PersonClientType> providePersonCLientProvider;

    private Provider<PersonService> providePersonServiceProvider;

    private Provider<ProfileBaseRxService> provideProfileRxBaseServiceProvider;

    private Provider<PunosGatewayRxClient> providePunosGatewayRxClientProvider;

    private Provider<RecommendedContentType> provideRecommendedContentProvider;

    private Provider<RecommendedContentService> provideRecommendedServiceProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<RxLonosManager> provideRxLonosManagerProvider;

    private Provider<RxPhoenixManager> provideRxPhoenixManagerProvider;

    private Provider<Retrofit> provideRxServiceProvider;

    private Provider<SearchClientType> provideSearchClientProvider;

    private Provider<SettingRxService> provideSettingRxServiceProvider;

    private Provider<SettingClientType> provideSettingSearchClientProvider;

    private Provider<OkHttpClient> provideSimpleOkHttpClientProvider;

    private Provider<ThreadClientType> provideThreadClientProvider;

    private Provider<ThreadHttpRxService> provideThreadHttpRxServiceProvider;

    private Provider<UploadRxService> provideUploadRxServiceProvider;

    private Provider<UserChannelRxClient> provideUserChannelRxClientProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<WebClientType> provideWebClientProvider;

    private Provider<OkHttpClient> provideWebOkHttpClientProvider;

    private Provider<Retrofit> provideWebRetrofitProvider;

    private Provider<WebService> provideWebServiceProvider;

    private final ConnectedComponentImpl connectedComponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    /**
     * solvotoAppComponentImpl must be stored before initialize() runs, because initialize() reads
     * the app component's provider fields (Gson, store, network connectivity, tokens, Room,
     * context).
     */
    private ConnectedComponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl,
        ConnectedModule connectedModuleParam) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
      initialize(connectedModuleParam);
    }

    /**
     * Order matters here: each factory captures the provider objects passed to it at creation
     * time, so a provider must be assigned before any later line hands it to another factory.
     * Moving a line above one of its inputs would pass a null field into that factory. Nothing is
     * built yet; instances are created only when get() is first called.
     */
    private void initialize(final ConnectedModule connectedModuleParam) {
      // DoubleCheck memoizes, so every binding below yields one instance per
      // ConnectedComponentImpl, created on the first get(). The check is thread-safe, so
      // concurrent callers still get that same instance.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ConnectedModule_ProvideOkHttpClientFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideNetworkConnectivityManagerProvider, solvotoAppComponentImpl.provideInterceptorTokenProvider));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(ConnectedModule_ProvideGsonConverterFactoryFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideGsonProvider));
      // The OkHttp client and Gson converter built above feed this Retrofit and also
      // provideRxServiceProvider below, so the two Retrofit instances are separate objects sharing
      // one client and one converter.
      this.provideRetrofitProvider = DoubleCheck.provider(ConnectedModule_ProvideRetrofitFactory.create(connectedModuleParam, provideOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideSolvotoConnectedServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideSolvotoConnectedServiceFactory.create(connectedModuleParam, provideRetrofitProvider));
      // Most REST services in this method are created from this Retrofit, not from
      // provideRetrofitProvider, which only backs SolvotoConnectedService.
      this.provideRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideRxServiceFactory.create(connectedModuleParam, provideOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideAbuseServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideAbuseServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideAbuseClientProvider = DoubleCheck.provider(ConnectedModule_ProvideAbuseClientFactory.create(provideAbuseServiceProvider));
      this.provideApiRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideApiRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideApiClientProvider = DoubleCheck.provider(ConnectedModule_ProvideApiClientFactory.create(provideApiRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideAssetClientProvider = DoubleCheck.provider(ConnectedModule_ProvideAssetClientFactory.create(provideApiRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideGradeRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideGradeRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideDiplomaClientProvider = DoubleCheck.provider(ConnectedModule_ProvideDiplomaClientFactory.create(provideGradeRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideFileRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideFileRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      // The upload client is built from the network connectivity provider alone and, unlike
      // provideOkHttpClientProvider, is not given the interceptor token provider. Uploads
      // therefore go through a separate client and Retrofit from the other REST calls.
      this.provideFileUploadOkHttpClientProvider = DoubleCheck.provider(ConnectedModule_ProvideFileUploadOkHttpClientFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideNetworkConnectivityManagerProvider));
      this.provideFileUploadServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideFileUploadServiceFactory.create(connectedModuleParam, provideFileUploadOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideUploadRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideUploadRxServiceFactory.create(connectedModuleParam, provideFileUploadServiceProvider));
      // FileClientType combines two services on different HTTP stacks: file metadata through the
      // shared Rx Retrofit and uploads through the upload Retrofit.
      this.provideFileClientProvider = DoubleCheck.provider(ConnectedModule_ProvideFileClientFactory.create(provideFileRxServiceProvider, provideUploadRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideNotificationCenterRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideNotificationCenterRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideNotificationCLientProvider = DoubleCheck.provider(ConnectedModule_ProvideNotificationCLientFactory.create(provideNotificationCenterRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideJobsRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideJobsRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      // Like the upload client, this client gets no interceptor token provider. It backs only the
      // location Retrofit and LocationRxService.
      this.provideSimpleOkHttpClientProvider = DoubleCheck.provider(ConnectedModule_ProvideSimpleOkHttpClientFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideNetworkConnectivityManagerProvider));
      this.provideLocationServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideLocationServiceFactory.create(connectedModuleParam, provideSimpleOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideLocationRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideLocationRxServiceFactory.create(connectedModuleParam, provideLocationServiceProvider));
      // The opportunity client uses the location service from the simple client together with the
      // jobs service from the shared Rx Retrofit, so the two halves of one client run on different
      // OkHttp clients.
      this.provideOpportunityCLientProvider = DoubleCheck.provider(ConnectedModule_ProvideOpportunityCLientFactory.create(provideJobsRxServiceProvider, provideLocationRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider, solvotoAppComponentImpl.provideStoreProvider));
      this.providePersonServiceProvider = DoubleCheck.provider(ConnectedModule_ProvidePersonServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.providePersonCLientProvider = DoubleCheck.provider(ConnectedModule_ProvidePersonCLientFactory.create(providePersonServiceProvider, solvotoAppComponentImpl.provideGsonProvider, solvotoAppComponentImpl.provideStoreProvider));
      this.provideRecommendedServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideRecommendedServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideRecommendedContentProvider = DoubleCheck.provider(ConnectedModule_ProvideRecommendedContentFactory.create(provideRecommendedServiceProvider, solvotoAppComponentImpl.provideGsonProvider, solvotoAppComponentImpl.provideStoreProvider));
      this.provideSearchClientProvider = DoubleCheck.provider(ConnectedModule_ProvideSearchClientFactory.create(provideApiRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideSettingRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideSettingRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideProfileRxBaseServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideProfileRxBaseServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      // LocationRxService, SettingRxService and ProfileBaseRxService are memoized, so this client
      // and UserChannelRxClient below share the same three instances.
      this.provideSettingSearchClientProvider = DoubleCheck.provider(ConnectedModule_ProvideSettingSearchClientFactory.create(provideSettingRxServiceProvider, provideLocationRxServiceProvider, provideProfileRxBaseServiceProvider, solvotoAppComponentImpl.provideGsonProvider, solvotoAppComponentImpl.provideStoreProvider));
      this.provideThreadHttpRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideThreadHttpRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideThreadClientProvider = DoubleCheck.provider(ConnectedModule_ProvideThreadClientFactory.create(provideThreadHttpRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      // Must precede provideAuthClientProvider, which takes this provider as an input. Both read
      // their Rx services from the app component rather than from this subcomponent's Retrofit.
      this.provideAccessTokenClientProvider = DoubleCheck.provider(ConnectedModule_ProvideAccessTokenClientFactory.create(solvotoAppComponentImpl.provideAccessTokenRxServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideAuthClientProvider = DoubleCheck.provider(ConnectedModule_ProvideAuthClientFactory.create(solvotoAppComponentImpl.provideAuthenticationRxServiceProvider, provideAccessTokenClientProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideMentionServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideMentionServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideMentionClientProvider = DoubleCheck.provider(ConnectedModule_ProvideMentionClientFactory.create(provideMentionServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      // The web stack is the only one given the CSRF token provider. Its OkHttp client, Retrofit
      // and WebService are kept apart from the API stack.
      this.provideWebOkHttpClientProvider = DoubleCheck.provider(ConnectedModule_ProvideWebOkHttpClientFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideNetworkConnectivityManagerProvider, solvotoAppComponentImpl.provideCsrfTokenProvider));
      this.provideWebRetrofitProvider = DoubleCheck.provider(ConnectedModule_ProvideWebRetrofitFactory.create(connectedModuleParam, provideWebOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.provideWebServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideWebServiceFactory.create(connectedModuleParam, provideWebRetrofitProvider));
      this.provideWebClientProvider = DoubleCheck.provider(ConnectedModule_ProvideWebClientFactory.create(provideWebServiceProvider, solvotoAppComponentImpl.provideContextProvider));
      // Reuses the memoized PersonClientType, so the repository and ConnectedEnvironment work with
      // the same person client instance.
      this.provideUserRepositoryProvider = DoubleCheck.provider(ConnectedModule_ProvideUserRepositoryFactory.create(connectedModuleParam, providePersonCLientProvider, solvotoAppComponentImpl.provideRoomProvider));
      this.provideMeRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideMeRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      this.provideOnboardingRxServiceProvider = DoubleCheck.provider(ConnectedModule_ProvideOnboardingRxServiceFactory.create(connectedModuleParam, provideRxServiceProvider));
      // The realtime managers and gateway clients from here down are created from the module
      // alone, except RxPhoenixManager, which also takes the store and interceptor token, and
      // UserChannelRxClient, which takes the shared Rx services and Gson.
      this.provideRxLonosManagerProvider = DoubleCheck.provider(ConnectedModule_ProvideRxLonosManagerFactory.create(connectedModuleParam));
      this.provideRxPhoenixManagerProvider = DoubleCheck.provider(ConnectedModule_ProvideRxPhoenixManagerFactory.create(connectedModuleParam, solvotoAppComponentImpl.provideStoreProvider, solvotoAppComponentImpl.provideInterceptorTokenProvider));
      this.provideUserChannelRxClientProvider = DoubleCheck.provider(ConnectedModule_ProvideUserChannelRxClientFactory.create(connectedModuleParam, provideSettingRxServiceProvider, provideLocationRxServiceProvider, provideProfileRxBaseServiceProvider, solvotoAppComponentImpl.provideGsonProvider));
      this.provideChannelRxClientProvider = DoubleCheck.provider(ConnectedModule_ProvideChannelRxClientFactory.create(connectedModuleParam));
      this.provideFollowGatewayRxClientProvider = DoubleCheck.provider(ConnectedModule_ProvideFollowGatewayRxClientFactory.create(connectedModuleParam));
      this.providePunosGatewayRxClientProvider = DoubleCheck.provider(ConnectedModule_ProvidePunosGatewayRxClientFactory.create(connectedModuleParam));
      this.provideAbuseGatewayRxClientProvider = DoubleCheck.provider(ConnectedModule_ProvideAbuseGatewayRxClientFactory.create(connectedModuleParam));
      this.provideExperienceGatewayClientProvider = DoubleCheck.provider(ConnectedModule_ProvideExperienceGatewayClientFactory.create(connectedModuleParam));
      // Must follow provideFollowGatewayRxClientProvider so the helper wraps the same memoized
      // gateway client that provideFollowGatewayRxClient() returns.
      this.provideFollowGatewayHelperProvider = DoubleCheck.provider(ConnectedModule_ProvideFollowGatewayHelperFactory.create(connectedModuleParam, provideFollowGatewayRxClientProvider));
    }

    /**
     * Backed by provideRetrofitProvider, a Retrofit instance distinct from the one behind the Rx
     * services exposed below.
     */
    @Override
    public SolvotoConnectedService provideSolvotoConnectedService() {
      return provideSolvotoConnectedServiceProvider.get();
    }

    /**
     * Not memoized: every call builds a new ConnectedEnvironment. The 17 clients passed into it
     * come from memoized providers, so two environments from the same component share identical
     * client instances.
     */
    @Override
    public ConnectedEnvironment provideConnectedEnvironment() {
      // Calling get() on all 17 providers forces construction of every HTTP stack behind them
      // (shared Rx, upload, simple and web OkHttp clients) on the first call, if they were not
      // already built.
      return ConnectedModule_ProvideConnectedEnvironmentFactory.provideConnectedEnvironment(provideAbuseClientProvider.get(), provideApiClientProvider.get(), provideAssetClientProvider.get(), provideDiplomaClientProvider.get(), provideFileClientProvider.get(), provideNotificationCLientProvider.get(), provideOpportunityCLientProvider.get(), providePersonCLientProvider.get(), provideRecommendedContentProvider.get(), provideSearchClientProvider.get(), provideSettingSearchClientProvider.get(), provideThreadClientProvider.get(), provideAuthClientProvider.get(), provideMentionClientProvider.get(), provideWebClientProvider.get(), provideAccessTokenClientProvider.get(), provideUserRepositoryProvider.get());
    }

    /**
     * The Rx service accessors below return the same memoized instances the clients in
     * ConnectedEnvironment were built with, so state held by a service is seen by both paths.
     */
    @Override
    public ApiRxService provideApiRxService() {
      return provideApiRxServiceProvider.get();
    }

    @Override
    public PersonService providePersonService() {
      return providePersonServiceProvider.get();
    }

    @Override
    public RecommendedContentService provideRecommendedService() {
      return provideRecommendedServiceProvider.get();
    }

    @Override
    public DiplomaRxService provideGradeRxService() {
      return provideGradeRxServiceProvider.get();
    }

    @Override
    public MeRxService provideMeRxService() {
      return provideMeRxServiceProvider.get();
    }

    @Override
    public ProfileBaseRxService provideProfileRxBaseService() {
      return provideProfileRxBaseServiceProvider.get();
    }

    @Override
    public SettingRxService provideSettingRxService() {
      return provideSettingRxServiceProvider.get();
    }

    @Override
    public AbuseService provideAbuseService() {
      return provideAbuseServiceProvider.get();
    }

    @Override
    public OnboardingRxService provideOnboardingRxService() {
      return provideOnboardingRxServiceProvider.get();
    }

    /**
     * Returns the LocationRxService built on the simple OkHttp client, not on the shared Rx
     * Retrofit.
     */
    @Override
    public LocationRxService provideLocationService() {
      return provideLocationRxServiceProvider.get();
    }

    @Override
    public ThreadHttpRxService provideThreadHttpRxService() {
      return provideThreadHttpRxServiceProvider.get();
    }

    @Override
    public NotificationCenterRxService provideNotificationCenterRxService() {
      return provideNotificationCenterRxServiceProvider.get();
    }

    @Override
    public OpportunitiesRxService provideJobsRxService() {
      return provideJobsRxServiceProvider.get();
    }

    @Override
    public FileRxService provideFileRxService() {
      return provideFileRxServiceProvider.get();
    }

    /**
     * Returns the service built on the upload OkHttp client.
     */
    @Override
    public UploadRxService provideUploadRxService() {
      return provideUploadRxServiceProvider.get();
    }

    /**
     * Gateway and manager accessors return one instance per ConnectedComponentImpl. A new
     * component built from a fresh ConnectedModule yields new instances.
     */
    @Override
    public RxLonosManager provideRxLonosManager() {
      return provideRxLonosManagerProvider.get();
    }

    @Override
    public RxPhoenixManager provideRxPhoenixManager() {
      return provideRxPhoenixManagerProvider.get();
    }

    @Override
    public UserChannelRxClient provideUserChannelRxClient() {
      return provideUserChannelRxClientProvider.get();
    }

    @Override
    public ChannelRxClient provideChannelRxClient() {
      return provideChannelRxClientProvider.get();
    }

    @Override
    public FollowGatewayRxClient provideFollowGatewayRxClient() {
      return provideFollowGatewayRxClientProvider.get();
    }

    @Override
    public PunosGatewayRxClient providePunosGatewayRxClient() {
      return providePunosGatewayRxClientProvider.get();
    }

    @Override
    public AbuseGatewayRxClient provideAbuseGatewayRxClient() {
      return provideAbuseGatewayRxClientProvider.get();
    }

    @Override
    public ExperienceGatewayRxClient provideExperienceGatewayRxClient() {
      return provideExperienceGatewayClientProvider.get();
    }

    @Override
    public FollowGatewayHelper provideFollowGatewayHelper() {
      return provideFollowGatewayHelperProvider.get();
    }
  }
}
