/*
 * Builds the application's object graph as two layers of providers, each wrapped so that it
 * creates its object once and then returns that same object. The outer component is made through
 * Builder from an ApplicationModule. It wires app-wide objects: the Context, Gson, a CSRF-token
 * OkHttpClient with three Retrofit instances on top of it, the token services and AppEnvironment.
 * connectedComponent(...) then creates an inner ConnectedComponentImpl from a ConnectedModule, and
 * its HTTP clients, services and gateway clients reuse outer providers through
 * DaggerApplicationComponent.this. In both initialize methods, a provider must be assigned before
 * any later factory receives it, and objects are only built when something first calls get().
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.model.entity.channels.GwChannelData;
import org.solvoto.app.rx.base.arch.ViewModelFactory;
import org.solvoto.app.rx.domain.grade.activity.AddSubGradeActivity;
import org.solvoto.app.rx.domain.grade.activity.DiplomaListActivity;
import org.solvoto.app.rx.domain.grade.activity.GradeListActivity;
import org.solvoto.app.rx.domain.grade.activity.GradeNumericActivity;
import org.solvoto.app.rx.domain.grade.activity.SubjectListActivity;
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingActivity;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.domain.resumeBuilder.activities.ResumeBuilderActivity;
import org.solvoto.app.rx.domain.setting.activities.ChangePasswordActivity;
import org.solvoto.app.rx.domain.setting.activities.DeleteAccountActivity;
import org.solvoto.app.rx.domain.setting.activities.NeedHelpActivity;
import org.solvoto.app.rx.domain.setting.activities.PrivacySettingActivity;
import org.solvoto.app.rx.domain.setting.activities.editProfile.EditProfileActivity;
import org.solvoto.app.rx.http.service.AbuseService;
import org.solvoto.app.rx.http.service.AccessTokenRxService;
import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.service.AuthenticationRxService;
import org.solvoto.app.rx.http.service.DiplomaRxService;
import org.solvoto.app.rx.http.service.FileRxService;
import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.MeRxService;
import org.solvoto.app.rx.http.service.MentionService;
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
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.rx.room.database.DeprecatedDatabase;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.tools.exo.CacheDataSourceFactory;
import org.solvoto.app.rx.tools.realtime.RxLonosManager;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;
import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.retrofit.CsrfToken;
import org.solvoto.app.tools.http.retrofit.SolvotoConnectedService;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;
import org.solvoto.app.tools.http.retrofit.RefreshTokenService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one DoubleCheck-wrapped provider per app-wide binding. The constructor is private, so
 * instances come only from Builder.build(), and each build() yields a separate graph whose cached
 * objects are not shared with another component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Fed to the Room, connectivity, interceptor-token, ExoPlayer cache and deprecated-database
     * factories, and through the inner class to the web client factory, so all of them receive the
     * same cached Context.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Used by AppEnvironment and returned by provideCurrentUser(); both see the same object.
     */
    private Provider<CurrentUser> provideCurrentUserProvider;

    private Provider<ErrorCodeToMessageMapper> provideErrorCodeToMessageMapperProvider;

    private Provider<SegmentManager> provideSegmentManagerProvider;

    private Provider<Database> provideRoomProvider;

    private Provider<SharedPreferences> provideUserSharedPreferencesProvider;

    /**
     * Passed to AppEnvironment and, from the connected component, to the opportunity, person,
     * recommended-content and settings clients and to RxPhoenixManager, so all of them share one
     * Store.
     */
    private Provider<Store> provideStoreProvider;

    private Provider<AppEnvironment> provideAppEnvironmentProvider;

    private Provider<AuthenticationRxService> provideAuthenticationRxServiceProvider;

    /**
     * Used only by AccessTokenRxService.
     */
    private Provider<Retrofit> provideAuthRetrofitProvider;

    /**
     * One client shared by the three outer Retrofit providers (rx, auth and plain). The connected
     * component builds its own four OkHttpClient providers instead of using this one.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Shared by the outer OkHttpClient and, through the inner class, by the web OkHttpClient;
     * provideCsrfToken() also returns it directly.
     */
    private Provider<CsrfToken> provideCsrfTokenProvider;

    /**
     * The single Gson used by the outer Retrofits and by the connected component's
     * GsonConverterFactory. Fifteen of the sixteen client factories there also receive it; only
     * the abuse client does not.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Used only by AuthenticationRxService.
     */
    private Provider<Retrofit> provideRxRetrofitProvider;

    private Provider<AccessTokenRxService> provideAccessTokenRxServiceProvider;

    private Provider<NetworkConnectivityManager> provideNetworkConnectivityManagerProvider;

    /**
     * Used only by RefreshTokenService. It is made from the same OkHttpClient and Gson as the
     * other two Retrofits but is cached as a separate object.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<RefreshTokenService> provideRefreshTokenServiceProvider;

    /**
     * Depends on the refresh-token service. CurrentToken, the connected component's main
     * OkHttpClient and RxPhoenixManager all consume it, so all three share one instance per
     * application component.
     */
    private Provider<InterceptorToken> provideInterceptorTokenProvider;

    private Provider<CurrentToken> provideCurrentTokenProvider;

    private Provider<GwChannelData> provideGwChannelDataProvider;

    private Provider<CacheDataSourceFactory> provideExoPlayerCacheFactoryProvider;

    private Provider<DeprecatedDatabase> provideDeprecatedDatabaseProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already checked that the module is
     * set; all provider wiring happens here in one pass.
     */
    private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
        initialize(applicationModuleParam);
    }

    /**
     * Returns a fresh Builder each time; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every outer provider field in dependency order. Each create call reads a field's
     * current value, so a provider passed to a factory must be assigned earlier in this method;
     * moving a dependent assignment above its dependency would hand that factory null. For
     * example, the CSRF token is wired before the OkHttpClient even though its field is declared
     * later. Nothing is built here: DoubleCheck calls its factory only on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam) {
        // Wrapping each factory in DoubleCheck.provider makes get() create the object once, under
        // a lock, and return that same object on later calls. That is what makes these bindings
        // single instances for the life of this component.
        this.provideContextProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideContextFactory.create(applicationModuleParam));

        this.provideCurrentUserProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideCurrentUserFactory.create(
                                applicationModuleParam));

        this.provideErrorCodeToMessageMapperProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideErrorCodeToMessageMapperFactory.create(
                                applicationModuleParam));

        this.provideSegmentManagerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideSegmentManagerFactory.create(
                                applicationModuleParam));

        // Room needs the Context, so provideContextProvider must already be set. This same cached
        // Database is later handed to the connected component's UserRepository.
        this.provideRoomProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideRoomFactory.create(
                                applicationModuleParam, provideContextProvider));

        this.provideUserSharedPreferencesProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideUserSharedPreferencesFactory.create(
                                applicationModuleParam));

        this.provideStoreProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideStoreFactory.create(applicationModuleParam));

        // The only outer binding built purely from other providers, without the module. All six of
        // its inputs (user, error mapper, SegmentManager, Room, user preferences, Store) are
        // assigned above, which is why this assignment comes after them.
        this.provideAppEnvironmentProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideAppEnvironmentFactory.create(
                                provideCurrentUserProvider,
                                provideErrorCodeToMessageMapperProvider,
                                provideSegmentManagerProvider,
                                provideRoomProvider,
                                provideUserSharedPreferencesProvider,
                                provideStoreProvider));

        // Wired before the OkHttpClient because that client's factory takes it; the connected
        // component's web OkHttpClient also receives this same token object.
        this.provideCsrfTokenProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideCsrfTokenFactory.create(applicationModuleParam));

        // One OkHttpClient, built with the CSRF token, backs all three outer Retrofit instances
        // below; because it is cached, all three receive the same client object.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideOkHttpClientFactory.create(
                                applicationModuleParam, provideCsrfTokenProvider));

        this.provideGsonProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));

        // First of three Retrofits made from the same client and Gson. This one feeds
        // AuthenticationRxService, the auth Retrofit feeds AccessTokenRxService and the plain one
        // feeds RefreshTokenService, so each service is tied to a different Retrofit object even
        // though their inputs match.
        this.provideRxRetrofitProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideRxRetrofitFactory.create(
                                applicationModuleParam, provideOkHttpClientProvider, provideGsonProvider));

        // Assigned after provideRxRetrofitProvider, which it consumes, although its field is
        // declared before that one.
        this.provideAuthenticationRxServiceProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideAuthenticationRxServiceFactory.create(
                                applicationModuleParam, provideRxRetrofitProvider));

        this.provideAuthRetrofitProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideAuthRetrofitFactory.create(
                                applicationModuleParam, provideOkHttpClientProvider, provideGsonProvider));

        // Uses the auth Retrofit, not the rx one. The connected component's access-token client
        // reaches this service through DaggerApplicationComponent.this.
        this.provideAccessTokenRxServiceProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideAccessTokenRxServiceFactory.create(
                                applicationModuleParam, provideAuthRetrofitProvider));

        // Built from the Context. Every OkHttpClient in the connected component (main, file
        // upload, simple and web) is given this same manager.
        this.provideNetworkConnectivityManagerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideNetworkConnectivityManagerFactory.create(
                                applicationModuleParam, provideContextProvider));

        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideRetrofitFactory.create(
                                applicationModuleParam, provideOkHttpClientProvider, provideGsonProvider));

        // Built on the plain Retrofit, which uses the CSRF-token OkHttpClient rather than the
        // connected client that takes InterceptorToken. This keeps the graph acyclic:
        // InterceptorToken depends on this service, and the connected main client depends on
        // InterceptorToken.
        this.provideRefreshTokenServiceProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideRefreshTokenServiceFactory.create(
                                applicationModuleParam, provideRetrofitProvider));

        // Needs both the Context and the refresh-token service, so it must follow them. The full
        // chain is CSRF token, OkHttpClient, plain Retrofit, RefreshTokenService,
        // InterceptorToken, then CurrentToken.
        this.provideInterceptorTokenProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideInterceptorTokenFactory.create(
                                applicationModuleParam, provideContextProvider, provideRefreshTokenServiceProvider));

        // CurrentToken receives the same cached InterceptorToken that the connected component's
        // main OkHttpClient and RxPhoenixManager receive.
        this.provideCurrentTokenProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideCurrentTokenFactory.create(
                                applicationModuleParam, provideInterceptorTokenProvider));

        // Built from the module alone and exposed only through provideGwChannelData(); no other
        // provider in this class takes it.
        this.provideGwChannelDataProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideGwChannelDataFactory.create(applicationModuleParam));

        // The ExoPlayer cache factory and the deprecated database below depend only on the module
        // and the Context. They can therefore sit at the end of the method, as long as the Context
        // provider stays assigned before them.
        this.provideExoPlayerCacheFactoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideExoPlayerCacheFactoryFactory.create(
                                applicationModuleParam, provideContextProvider));

        this.provideDeprecatedDatabaseProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideDeprecatedDatabaseFactory.create(
                                applicationModuleParam, provideContextProvider));
    }

    /**
     * No fields of the application are assigned here, so calling this has no effect on
     * solvotoApp.
     */
    @Override
    public void inject(SolvotoApp solvotoApp) {
    }

    /**
     * Like every accessor in this class, this returns whatever its DoubleCheck provider cached and
     * creates the object on the first call, so repeated calls give the same Context.
     */
    @Override
    public Context appContext() {
        return provideContextProvider.get();
    }

    /**
     * The first call builds AppEnvironment through its factory, which holds the six providers
     * wired in initialize. The same object is returned afterwards, including to
     * provideViewModelFactore() in every connected component, because those read this outer field.
     */
    @Override
    public AppEnvironment provideAppEnvironment() {
        return provideAppEnvironmentProvider.get();
    }

    @Override
    public AuthenticationRxService provideAuthenticationRxService() {
        return provideAuthenticationRxServiceProvider.get();
    }

    @Override
    public AccessTokenRxService provideAccessTokenRxService() {
        return provideAccessTokenRxServiceProvider.get();
    }

    @Override
    public SegmentManager provideSegmentManager() {
        return provideSegmentManagerProvider.get();
    }

    @Override
    public NetworkConnectivityManager provideNetworkConnectivityManager() {
        return provideNetworkConnectivityManagerProvider.get();
    }

    @Override
    public InterceptorToken provideInterceptorToken() {
        return provideInterceptorTokenProvider.get();
    }

    /**
     * Returns the token holder built on the cached InterceptorToken, so this and
     * provideInterceptorToken() hand out objects from one chain.
     */
    @Override
    public CurrentToken provideCurrentToken() {
        return provideCurrentTokenProvider.get();
    }

    @Override
    public CsrfToken provideCsrfToken() {
        return provideCsrfTokenProvider.get();
    }

    @Override
    public GwChannelData provideGwChannelData() {
        return provideGwChannelDataProvider.get();
    }

    @Override
    public CurrentUser provideCurrentUser() {
        return provideCurrentUserProvider.get();
    }

    @Override
    public Store provideStore() {
        return provideStoreProvider.get();
    }

    @Override
    public Gson provideGson() {
        return provideGsonProvider.get();
    }

    @Override
    public CacheDataSourceFactory provideExoPlayerCacheFactory() {
        return provideExoPlayerCacheFactoryProvider.get();
    }

    @Override
    public SharedPreferences provideUserSharedPreferences() {
        return provideUserSharedPreferencesProvider.get();
    }

    @Override
    public ErrorCodeToMessageMapper provideErrorCodeToMessageMapper() {
        return provideErrorCodeToMessageMapperProvider.get();
    }

    /**
     * The same Database instance that the connected component's UserRepository is wired with.
     */
    @Override
    public Database provideRoom() {
        return provideRoomProvider.get();
    }

    @Override
    public DeprecatedDatabase provideDeprecatedDatabase() {
        return provideDeprecatedDatabaseProvider.get();
    }

    /**
     * Each call creates a new ConnectedComponentImpl with its own DoubleCheck providers. Objects
     * such as the main OkHttpClient or RxPhoenixManager are therefore cached per connected
     * component, while anything taken from this outer component (Gson, Store, tokens, Room) stays
     * shared across all of them.
     */
    @Override
    public ConnectedComponent connectedComponent(ConnectedModule connectedModule) {
        // A null module fails here with a NullPointerException from Dagger's Preconditions, before
        // any inner wiring runs.
        Preconditions.checkNotNull(connectedModule);
        return new ConnectedComponentImpl(connectedModule);
    }

    /**
     * Collects the one required module, which is set through applicationModule(...) and checked
     * only in build().
     */
    public static final class Builder {

        private ApplicationModule applicationModule;

        private Builder() {

        }

        /**
         * Rejects null immediately. Calling it again replaces the earlier module, and it returns
         * this for chaining, as in builder().applicationModule(m).build().
         */
        public Builder applicationModule(ApplicationModule applicationModuleParam) {
            this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if applicationModule(...) was never
         * called. Calling build() twice gives two independent components that share the module
         * object but not their cached instances.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new DaggerApplicationComponent(applicationModule);
        }
    }

    /**
     * A non-static inner class, so it can read the outer component's provider fields through
     * DaggerApplicationComponent.this. Those outer objects stay single for the application
     * component, while every provider declared here caches per instance of this class.
     */
    private final class ConnectedComponentImpl implements ConnectedComponent {
        private Provider<Retrofit> provideWebRetrofitProvider;

        /**
         * One of four OkHttpClient providers in this class. It is built from the connectivity
         * manager and the outer CSRF token rather than InterceptorToken, and only the web Retrofit
         * uses it.
         */
        private Provider<OkHttpClient> provideWebOkHttpClientProvider;

        /**
         * Wraps the outer Gson and is shared by all five Retrofit providers in this class: main,
         * rx service, file upload, location and web.
         */
        private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

        private Provider<WebService> provideWebServiceProvider;

        private Provider<WebClientType> provideWebClientProvider;

        private Provider<AuthClientType> provideAuthClientProvider;

        private Provider<AccessTokenClientType> provideAccessTokenClientProvider;

        private Provider<UserRepository> provideUserRepositoryProvider;

        private Provider<PersonClientType> providePersonCLientProvider;

        private Provider<PersonService> providePersonServiceProvider;

        /**
         * Different from DaggerApplicationComponent.provideRetrofitProvider. Only
         * SolvotoConnectedService uses this one; most connected services use
         * provideRxServiceProvider.
         */
        private Provider<Retrofit> provideRetrofitProvider;

        /**
         * Has the same name as an outer field. Inside this class the unqualified name means this
         * one, built from the connectivity manager and InterceptorToken; it backs both the main
         * Retrofit and the rx-service Retrofit.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<MeRxService> provideMeRxServiceProvider;

        private Provider<SettingRxService> provideSettingRxServiceProvider;

        private Provider<ProfileBaseRxService> provideProfileRxBaseServiceProvider;

        private Provider<NotificationCenterRxService> provideNotificationCenterRxServiceProvider;

        private Provider<NotificationCenterType> provideNotificationCLientProvider;

        /**
         * Built from the connectivity manager alone, without any token, and used only by the
         * file-upload Retrofit.
         */
        private Provider<OkHttpClient> provideFileUploadOkHttpClientProvider;

        private Provider<Retrofit> provideFileUploadServiceProvider;

        private Provider<UploadRxService> provideUploadRxServiceProvider;

        private Provider<FileRxService> provideFileRxServiceProvider;

        private Provider<FileClientType> provideFileClientProvider;

        private Provider<RxLonosManager> provideRxLonosManagerProvider;

        private Provider<RxPhoenixManager> provideRxPhoenixManagerProvider;

        private Provider<UserChannelRxClient> provideUserChannelRxClientProvider;

        private Provider<ChannelRxClient> provideChannelRxClientProvider;

        private Provider<FollowGatewayRxClient> provideFollowGatewayRxClientProvider;

        private Provider<PunosGatewayRxClient> providePunosGatewayRxClientProvider;

        private Provider<AbuseGatewayRxClient> provideAbuseGatewayRxClientProvider;

        private Provider<ExperienceGatewayRxClient> provideExperienceGatewayClientProvider;

        private Provider<ApiRxService> provideApiRxServiceProvider;

        private Provider<ApiClientType> provideApiClientProvider;

        private Provider<AssetClientType> provideAssetClientProvider;

        private Provider<RecommendedContentService> provideRecommendedServiceProvider;

        private Provider<RecommendedContentType> provideRecommendedContentProvider;

        private Provider<OpportunitiesRxService> provideJobsRxServiceProvider;

        /**
         * Another token-free client made from the connectivity manager, used only by the location
         * Retrofit.
         */
        private Provider<OkHttpClient> provideSimpleOkHttpClientProvider;

        private Provider<LocationRxService> provideLocationRxServiceProvider;

        private Provider<Retrofit> provideLocationServiceProvider;

        private Provider<OpportunityClientType> provideOpportunityCLientProvider;

        private Provider<SearchClientType> provideSearchClientProvider;

        private Provider<SettingClientType> provideSettingSearchClientProvider;

        private Provider<ThreadHttpRxService> provideThreadHttpRxServiceProvider;

        private Provider<ThreadClientType> provideThreadClientProvider;

        /**
         * Backs fourteen service providers in this class, each created from the module and this
         * Retrofit.
         */
        private Provider<Retrofit> provideRxServiceProvider;

        private Provider<AbuseService> provideAbuseServiceProvider;

        private Provider<OnboardingRxService> provideOnboardingRxServiceProvider;

        private Provider<AbuseClientType> provideAbuseClientProvider;

        private Provider<DiplomaRxService> provideGradeRxServiceProvider;

        private Provider<DiplomaClientType> provideDiplomaClientProvider;

        private Provider<MentionService> provideMentionServiceProvider;

        private Provider<MentionClientType> provideMentionClientProvider;

        private Provider<FollowGatewayHelper> provideFollowGatewayHelperProvider;

        private Provider<SolvotoConnectedService> provideSolvotoConnectedServiceProvider;

        /**
         * Reached only through connectedComponent(...), which has already rejected a null module.
         */
        private ConnectedComponentImpl(ConnectedModule connectedModuleParam) {
            initialize(connectedModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ConnectedModule connectedModuleParam) {
            // Depends only on outer providers, which are all assigned before any connected
            // component can exist, so it can start the chain.
            this.provideOkHttpClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideOkHttpClientFactory.create(
                                    connectedModuleParam,
                                    DaggerApplicationComponent.this.provideNetworkConnectivityManagerProvider,
                                    DaggerApplicationComponent.this.provideInterceptorTokenProvider));

            this.provideGsonConverterFactoryProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideGsonConverterFactoryFactory.create(
                                    connectedModuleParam, DaggerApplicationComponent.this.provideGsonProvider));

            // Needs the OkHttpClient and converter factory above and must precede
            // SolvotoConnectedService, the one consumer wired next.
            this.provideRetrofitProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideRetrofitFactory.create(
                                    connectedModuleParam,
                                    provideOkHttpClientProvider,
                                    provideGsonConverterFactoryProvider));

            this.provideSolvotoConnectedServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideSolvotoConnectedServiceFactory.create(
                                    connectedModuleParam, provideRetrofitProvider));

            // Same two inputs as the main Retrofit above, but a separate cached object; every
            // service that takes it must be assigned after this line.
            this.provideRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideRxServiceFactory.create(
                                    connectedModuleParam,
                                    provideOkHttpClientProvider,
                                    provideGsonConverterFactoryProvider));

            this.provideAbuseServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideAbuseServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            // Client factories such as this one take providers only, not the module. This one
            // wraps just the abuse service and, unlike the other clients, receives no Gson.
            this.provideAbuseClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideAbuseClientFactory.create(provideAbuseServiceProvider));

            this.provideApiRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideApiRxServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            // The API client, asset client and search client all wrap the same cached
            // ApiRxService, each paired with the outer Gson.
            this.provideApiClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideApiClientFactory.create(
                                    provideApiRxServiceProvider, DaggerApplicationComponent.this.provideGsonProvider));

            this.provideAssetClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideAssetClientFactory.create(
                                    provideApiRxServiceProvider, DaggerApplicationComponent.this.provideGsonProvider));

            this.provideGradeRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideGradeRxServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            this.provideDiplomaClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideDiplomaClientFactory.create(
                                    provideGradeRxServiceProvider, DaggerApplicationComponent.this.provideGsonProvider));

            this.provideFileRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideFileRxServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            this.provideFileUploadOkHttpClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideFileUploadOkHttpClientFactory.create(
                                    connectedModuleParam,
                                    DaggerApplicationComponent.this.provideNetworkConnectivityManagerProvider));

            // Joins the token-free upload client with the shared converter factory; only
            // UploadRxService is made from it.
            this.provideFileUploadServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideFileUploadServiceFactory.create(
                                    connectedModuleParam,
                                    provideFileUploadOkHttpClientProvider,
                                    provideGsonConverterFactoryProvider));

            this.provideUploadRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideUploadRxServiceFactory.create(
                                    connectedModuleParam, provideFileUploadServiceProvider));

            // Combines two services on different Retrofits: FileRxService on the rx-service
            // Retrofit and UploadRxService on the file-upload one. Both must already be assigned.
            this.provideFileClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideFileClientFactory.create(
                                    provideFileRxServiceProvider,
                                    provideUploadRxServiceProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider));

            this.provideNotificationCenterRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideNotificationCenterRxServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            this.provideNotificationCLientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideNotificationCLientFactory.create(
                                    provideNotificationCenterRxServiceProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider));

            this.provideJobsRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideJobsRxServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            // Must precede the location Retrofit below, which takes it.
            this.provideSimpleOkHttpClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideSimpleOkHttpClientFactory.create(
                                    connectedModuleParam,
                                    DaggerApplicationComponent.this.provideNetworkConnectivityManagerProvider));

            this.provideLocationServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideLocationServiceFactory.create(
                                    connectedModuleParam,
                                    provideSimpleOkHttpClientProvider,
                                    provideGsonConverterFactoryProvider));

            this.provideLocationRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideLocationRxServiceFactory.create(
                                    connectedModuleParam, provideLocationServiceProvider));

            // Needs the location service as well as the jobs service, so it cannot be wired before
            // provideLocationRxServiceProvider; it also takes the outer Gson and Store.
            this.provideOpportunityCLientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideOpportunityCLientFactory.create(
                                    provideJobsRxServiceProvider,
                                    provideLocationRxServiceProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider,
                                    DaggerApplicationComponent.this.provideStoreProvider));

            this.providePersonServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvidePersonServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            // Assigned before the UserRepository, which wraps this client together with the outer
            // Room database.
            this.providePersonCLientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvidePersonCLientFactory.create(
                                    providePersonServiceProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider,
                                    DaggerApplicationComponent.this.provideStoreProvider));

            this.provideRecommendedServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideRecommendedServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            this.provideRecommendedContentProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideRecommendedContentFactory.create(
                                    provideRecommendedServiceProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider,
                                    DaggerApplicationComponent.this.provideStoreProvider));

            this.provideSearchClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideSearchClientFactory.create(
                                    provideApiRxServiceProvider, DaggerApplicationComponent.this.provideGsonProvider));

            this.provideSettingRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideSettingRxServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            this.provideProfileRxBaseServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideProfileRxBaseServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            // Uses the same three services (setting, location, profile) as UserChannelRxClient
            // below. All three are cached, so both receive identical service objects.
            this.provideSettingSearchClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideSettingSearchClientFactory.create(
                                    provideSettingRxServiceProvider,
                                    provideLocationRxServiceProvider,
                                    provideProfileRxBaseServiceProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider,
                                    DaggerApplicationComponent.this.provideStoreProvider));

            this.provideThreadHttpRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideThreadHttpRxServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            this.provideThreadClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideThreadClientFactory.create(
                                    provideThreadHttpRxServiceProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider));

            // Wraps the outer AccessTokenRxService, which sits on the auth Retrofit with the CSRF
            // client rather than on this component's InterceptorToken client.
            this.provideAccessTokenClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideAccessTokenClientFactory.create(
                                    DaggerApplicationComponent.this.provideAccessTokenRxServiceProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider));

            // Takes another client as input, so provideAccessTokenClientProvider must already be
            // set; this client and the environment then hold the same cached
            // AccessTokenClientType.
            this.provideAuthClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideAuthClientFactory.create(
                                    DaggerApplicationComponent.this.provideAuthenticationRxServiceProvider,
                                    provideAccessTokenClientProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider));

            this.provideMentionServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideMentionServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            this.provideMentionClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideMentionClientFactory.create(
                                    provideMentionServiceProvider, DaggerApplicationComponent.this.provideGsonProvider));

            // Unlike the main client, this one is built with the outer CSRF token instead of
            // InterceptorToken.
            this.provideWebOkHttpClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideWebOkHttpClientFactory.create(
                                    connectedModuleParam,
                                    DaggerApplicationComponent.this.provideNetworkConnectivityManagerProvider,
                                    DaggerApplicationComponent.this.provideCsrfTokenProvider));

            this.provideWebRetrofitProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideWebRetrofitFactory.create(
                                    connectedModuleParam,
                                    provideWebOkHttpClientProvider,
                                    provideGsonConverterFactoryProvider));

            this.provideWebServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideWebServiceFactory.create(
                                    connectedModuleParam, provideWebRetrofitProvider));

            // The only client factory here that needs the Context, which it reads from the outer
            // provider.
            this.provideWebClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideWebClientFactory.create(
                                    provideWebServiceProvider,
                                    DaggerApplicationComponent.this.provideContextProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider));

            // Built from the connected module, the person client and the outer Room database.
            // Within one connected component, provideConnectedEnvironment() and
            // provideUserRepository() return this same object.
            this.provideUserRepositoryProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideUserRepositoryFactory.create(
                                    connectedModuleParam,
                                    providePersonCLientProvider,
                                    DaggerApplicationComponent.this.provideRoomProvider));

            this.provideMeRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideMeRxServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            this.provideOnboardingRxServiceProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideOnboardingRxServiceFactory.create(
                                    connectedModuleParam, provideRxServiceProvider));

            // RxLonosManager and the five gateway clients below take only the module, so their
            // order does not matter, except that the follow gateway client must stay above its
            // helper.
            this.provideRxLonosManagerProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideRxLonosManagerFactory.create(connectedModuleParam));

            // Takes the outer Store and InterceptorToken, so RxPhoenixManager in every connected
            // component sees the same token object that CurrentToken uses.
            this.provideRxPhoenixManagerProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideRxPhoenixManagerFactory.create(
                                    connectedModuleParam,
                                    DaggerApplicationComponent.this.provideStoreProvider,
                                    DaggerApplicationComponent.this.provideInterceptorTokenProvider));

            // Unlike the gateway clients below, which need only the module, this one also gets the
            // setting, location and profile services and the outer Gson.
            this.provideUserChannelRxClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideUserChannelRxClientFactory.create(
                                    connectedModuleParam,
                                    provideSettingRxServiceProvider,
                                    provideLocationRxServiceProvider,
                                    provideProfileRxBaseServiceProvider,
                                    DaggerApplicationComponent.this.provideGsonProvider));

            this.provideChannelRxClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideChannelRxClientFactory.create(connectedModuleParam));

            this.provideFollowGatewayRxClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideFollowGatewayRxClientFactory.create(connectedModuleParam));

            this.providePunosGatewayRxClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvidePunosGatewayRxClientFactory.create(connectedModuleParam));

            this.provideAbuseGatewayRxClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideAbuseGatewayRxClientFactory.create(connectedModuleParam));

            this.provideExperienceGatewayClientProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideExperienceGatewayClientFactory.create(connectedModuleParam));

            // Assigned last because it takes the follow gateway client. That provider is cached,
            // so the helper and provideFollowGatewayRxClient() work with the same client object.
            this.provideFollowGatewayHelperProvider =
                    DoubleCheck.provider(
                            ConnectedModule_ProvideFollowGatewayHelperFactory.create(
                                    connectedModuleParam, provideFollowGatewayRxClientProvider));
        }

        /**
         * Not cached: every call runs the static factory method again with sixteen clients and the
         * user repository. Each argument is that provider's cached instance, so repeated calls
         * pass identical objects. The first call asks each provider for its object, so any that
         * were not yet created are built then.
         */
        @Override
        public ConnectedEnvironment provideConnectedEnvironment() {
            return ConnectedModule_ProvideConnectedEnvironmentFactory.provideConnectedEnvironment(
                    provideAbuseClientProvider.get(),
                    provideApiClientProvider.get(),
                    provideAssetClientProvider.get(),
                    provideDiplomaClientProvider.get(),
                    provideFileClientProvider.get(),
                    provideNotificationCLientProvider.get(),
                    provideOpportunityCLientProvider.get(),
                    providePersonCLientProvider.get(),
                    provideRecommendedContentProvider.get(),
                    provideSearchClientProvider.get(),
                    provideSettingSearchClientProvider.get(),
                    provideThreadClientProvider.get(),
                    provideAuthClientProvider.get(),
                    provideMentionClientProvider.get(),
                    provideWebClientProvider.get(),
                    provideAccessTokenClientProvider.get(),
                    provideUserRepositoryProvider.get());
        }

        /**
         * The same ApiRxService instance that the API, asset and search clients wrap.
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
         * Returns the cached LocationRxService from the token-free location Retrofit. The
         * opportunity client, the settings client and UserChannelRxClient hold this same service.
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
         * Comes from the file-upload Retrofit, not the rx-service one that FileRxService uses.
         */
        @Override
        public UploadRxService provideUploadRxService() {
            return provideUploadRxServiceProvider.get();
        }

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

        @Override
        public SolvotoConnectedService provideSolvotoConnectedService() {
            return provideSolvotoConnectedServiceProvider.get();
        }

        /**
         * Also uncached. Each call passes the outer AppEnvironment, read through the outer field
         * and shared by all connected components, together with the result of a new call to
         * provideConnectedEnvironment().
         */
        @Override
        public ViewModelFactory provideViewModelFactore() {
            return ConnectedModule_ProvideViewModelFactoryFactory.provideViewModelFactory(
                    provideAppEnvironmentProvider.get(), provideConnectedEnvironment());
        }

        @Override
        public UserRepository provideUserRepository() {
            return provideUserRepositoryProvider.get();
        }

        /**
         * This and the remaining inject overrides assign nothing on the given activity, so calling
         * any of them leaves it unchanged.
         */
        @Override
        public void inject(DiplomaListActivity diplomaListActivity) {
        }

        @Override
        public void inject(GradeNumericActivity gradeNumericActivity) {
        }

        @Override
        public void inject(GradeListActivity gradeListActivity) {
        }

        @Override
        public void inject(SubjectListActivity subjectListActivity) {
        }

        @Override
        public void inject(AddSubGradeActivity addSubGradeActivity) {
        }

        @Override
        public void inject(EditProfileActivity editProfileActivity) {
        }

        @Override
        public void inject(ChannelSettingActivity channelSettingActivity) {
        }

        @Override
        public void inject(NeedHelpActivity needHelpActivity) {
        }

        @Override
        public void inject(PrivacySettingActivity privacySettingActivity) {
        }

        @Override
        public void inject(DeleteAccountActivity deleteAccountActivity) {
        }

        @Override
        public void inject(ChangePasswordActivity changePasswordActivity) {
        }

        @Override
        public void inject(ResumeBuilderActivity resumeBuilderActivity) {
        }

        @Override
        public void inject(AddResumeItemActivity addResumeItemActivity) {
        }
    }
}
