/*
 * Dagger module that builds the HTTP and websocket stack for the connected scope and assembles it
 * into a ConnectedEnvironment and a ViewModelFactory. Data flows in layers: five named OkHttp
 * clients, which differ in interceptors, authentication and timeouts, feed six named Retrofit
 * instances. Retrofit then creates the service interfaces, and those services, together with Gson
 * and Store, build the feature clients. Nearly every binding is @ConnectedScope, so one instance
 * is cached per connected component. The same InterceptorToken is shared by the authorization
 * interceptor, the token authenticator and RxPhoenixManager.
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.solvoto.app.GwLog;
import org.solvoto.app.rx.base.arch.ViewModelFactory;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.clients.AccessTokenClientImpl;
import org.solvoto.app.rx.http.clients.AuthClientImpl;
import org.solvoto.app.rx.http.clients.DiplomaClient;
import org.solvoto.app.rx.http.clients.FileClient;
import org.solvoto.app.rx.http.clients.PersonClient;
import org.solvoto.app.rx.http.clients.WebClientImpl;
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
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.tools.realtime.RxLonosManager;
import org.solvoto.app.rx.ws.AssetWebSocketClient;
import org.solvoto.app.rx.ws.FileWebSocketClient;
import org.solvoto.app.rx.ws.MentionWebSocketClient;
import org.solvoto.app.rx.ws.NotificationCenterWebSocketClient;
import org.solvoto.app.rx.ws.RecommendationContentWebSocketClient;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.SearchWebSocketClient;
import org.solvoto.app.rx.ws.WebSocketApiClientImpl;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.abuse.AbuseWebSocketClient;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.rx.ws.experience.OpportunityWebSocketClient;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.rx.ws.messenger.models.ThreadWebSocketClient;
import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;
import org.solvoto.app.rx.ws.user.PersonRxClient;
import org.solvoto.app.rx.ws.user.SettingWebSocketClient;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.scope.ConnectedScope;
import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.okhttp.AuthorizationInterceptor;
import org.solvoto.app.tools.http.okhttp.CsrfInterceptor;
import org.solvoto.app.tools.http.okhttp.HttpResponseCheckerInterceptor;
import org.solvoto.app.tools.http.okhttp.Okhttp3StethoInterceptor;
import org.solvoto.app.tools.http.okhttp.TokenAuthenticator;
import org.solvoto.app.tools.http.okhttp.UserAgentInterceptor;
import org.solvoto.app.tools.http.retrofit.CsrfToken;
import org.solvoto.app.tools.http.retrofit.SolvotoConnectedService;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Mixes static providers, which Dagger calls without a module instance, with instance providers.
 * The class has an implicit no-argument constructor, so Dagger can create the instance it needs
 * for the instance providers.
 */
@dagger.Module
public class ConnectedModule {

    private static final String TAG = "ConnectedModule";

    private static final String WEB_RETROFIT = "web retrofit";
    private static final String CONNECTED_LONG_RETROFIT = "connected long retrofit";
    private static final String CONNECTED_RETROFIT = "connected retrofit";
    private static final String CONNECTED_RX_RETROFIT = "connected rx retrofit";
    private static final String CONNECTED_LOCATION_RETROFIT = "connected location retrofit";
    private static final String CONNECTED_FILE_UPLOAD_RETROFIT = "connected file upload retrofit";

    public static final String CONNECTED_HTTP = "connected okhttp client";
    public static final String CONNECTED_LONG_HTTP = "connected long okhttp client";
    public static final String SIMPLE_HTTP = "simple okhttp client";
    public static final String FILE_UPLOAD_HTTP = "file upload okhttp client";
    public static final String WEB_HTTP = "connected web okhttp client";

    // <editor-fold desc="Clients">

    @Provides
    static ConnectedEnvironment provideConnectedEnvironment(
            AbuseClientType abuseClient,
            ApiClientType apiClient,
            AssetClientType assetClient,
            DiplomaClientType diplomaClient,
            FileClientType fileClient,
            NotificationCenterType notificationClient,
            OpportunityClientType opportunityClient,
            PersonClientType personClient,
            RecommendedContentType recommendedContentClient,
            SearchClientType searchClient,
            SettingClientType settingClient,
            ThreadClientType threadClient,
            AuthClientType authClient,
            MentionClientType mentionClient,
            WebClientType webClient,
            AccessTokenClientType accessTokenClient,
            UserRepository repository
    ) {
        // This provider is unscoped, so each injection builds a new environment. Every argument
        // comes from a @ConnectedScope provider in this module, however, so all environments in
        // one component hold the same client and repository instances.
        return ConnectedEnvironment.Companion.builder()
                .abuseClient(abuseClient)
                .apiClient(apiClient)
                .assetClient(assetClient)
                .diplomaClient(diplomaClient)
                .fileClient(fileClient)
                .notificationClient(notificationClient)
                .opportunityClient(opportunityClient)
                .personClient(personClient)
                .recommendedContentClient(recommendedContentClient)
                .searchClient(searchClient)
                .settingClient(settingClient)
                .threadClient(threadClient)
                .authClient(authClient)
                .accessTokenClient(accessTokenClient)
                .mentionClient(mentionClient)
                .webClient(webClient)
                .userRepository(repository)
                .build();
    }

    /**
     * Unscoped, so each injection gets a new factory that pairs the AppEnvironment supplied from
     * outside this module with a freshly built ConnectedEnvironment.
     */
    @Provides
    static ViewModelFactory provideViewModelFactory(AppEnvironment globalEnvironment, ConnectedEnvironment connectedEnvironment) {
        return new ViewModelFactory(globalEnvironment, connectedEnvironment);
    }

    @Provides
    @ConnectedScope
    static AbuseClientType provideAbuseClient(AbuseService abuseService) {
        return new AbuseWebSocketClient();
    }

    @Provides
    @ConnectedScope
    static ApiClientType provideApiClient(ApiRxService apiRxService, Gson gson) {
        return new WebSocketApiClientImpl(gson);
    }

    @Provides
    @ConnectedScope
    static AssetClientType provideAssetClient(ApiRxService apiRxService, Gson gson) {
        return new AssetWebSocketClient();
    }

    @Provides
    @ConnectedScope
    static DiplomaClientType provideDiplomaClient(DiplomaRxService diplomaService, Gson gson) {
        return new DiplomaClient(diplomaService, gson);
    }

    @Provides
    @ConnectedScope
    static FileClientType provideFileClient(FileRxService fileService, UploadRxService uploadService, Gson gson) {
        // The HTTP FileClient is wrapped inside the websocket client, and both receive the same
        // UploadRxService. That service is built on the file-upload Retrofit, whose OkHttp client
        // has 30-second read and write timeouts.
        return new FileWebSocketClient(uploadService, new FileClient(fileService, uploadService, gson));
    }

    @Provides
    @ConnectedScope
    static NotificationCenterType provideNotificationCLient(NotificationCenterRxService notificationCenterService, Gson gson) {
        return new NotificationCenterWebSocketClient(gson);
    }

    @Provides
    @ConnectedScope
    static OpportunityClientType provideOpportunityCLient(
            OpportunitiesRxService opportunitiesService,
            LocationRxService locationRxService,
            Gson gson,
            Store store
            ) {
        // The LocationRxService passed here goes through the location Retrofit. That Retrofit has
        // a fixed external base URL and the simple OkHttp client, which adds no authorization
        // header and has no authenticator.
        return new OpportunityWebSocketClient(store, locationRxService, gson);
    }

    @Provides
    @ConnectedScope
    static PersonClientType providePersonCLient(PersonService personService, Gson gson, Store store) {
        // PersonRxClient wraps a PersonClient, and both get the same Gson. Only the inner client
        // receives the Store and the Retrofit-backed PersonService.
        return new PersonRxClient(gson, new PersonClient(gson, store, personService));
    }

    @Provides
    @ConnectedScope
    static RecommendedContentType provideRecommendedContent(RecommendedContentService service, Gson gson, Store store) {
        return new RecommendationContentWebSocketClient();
    }

    @Provides
    @ConnectedScope
    static SearchClientType provideSearchClient(ApiRxService apiRxService, Gson gson) {
        return new SearchWebSocketClient(gson);
    }

    @Provides
    @ConnectedScope
    static SettingClientType provideSettingSearchClient(SettingRxService settingRxService,
                                                            LocationRxService locationRxService,
                                                            ProfileBaseRxService profileBaseRxService, Gson gson, Store store) {
        return new SettingWebSocketClient(store);
    }

    @Provides
    @ConnectedScope
    static ThreadClientType provideThreadClient(ThreadHttpRxService threadHttpRxService, Gson gson) {
        return new ThreadWebSocketClient();
    }

    @Provides
    @ConnectedScope
    static AuthClientType provideAuthClient(
            AuthenticationRxService authenticationService,
            AccessTokenClientType accessTokenClient,
            Gson gson
    ) {
        // The AccessTokenClientType injected here is the scoped instance from
        // provideAccessTokenClient. AuthClientImpl and ConnectedEnvironment's accessTokenClient
        // are therefore one object.
        return new AuthClientImpl(authenticationService, accessTokenClient, gson);
    }

    @Provides
    @ConnectedScope
    static AccessTokenClientType provideAccessTokenClient(AccessTokenRxService accessTokenService, Gson gson) {
        return new AccessTokenClientImpl(accessTokenService, gson);
    }

    @Provides
    @ConnectedScope
    static MentionClientType provideMentionClient(
            MentionService mentionService,
            Gson gson
    ) {
        return new MentionWebSocketClient();
    }

    @Provides
    @ConnectedScope
    static WebClientType provideWebClient(WebService webService, Context context) {
        // WebService comes from the web Retrofit, which uses GwConfig.webUrl() and the WEB_HTTP
        // client. Requests through this client carry the CSRF interceptor rather than the
        // authorization interceptor.
        return new WebClientImpl(webService, context);
    }

    // </editor-fold>

    // <editor-fold desc="Service">

    @ConnectedScope
    @Provides
    public AbuseService provideAbuseService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        // Built on the Rx Retrofit, so AbuseService methods may declare RxJava 2 return types and
        // String bodies are returned raw by the scalars converter.
        return retrofit.create(AbuseService.class);
    }
    // </editor-fold>

    // <editor-fold desc="OkHttp">

    @Provides
    @Named(WEB_HTTP)
    @ConnectedScope
    public OkHttpClient provideWebOkHttpClient(NetworkConnectivityManager networkConnectivityManager,
                                               CsrfToken csrfToken) {
        // CsrfInterceptor is an application interceptor, so it runs once per call before redirects
        // are followed. Stetho and UserAgent are network interceptors, so they run for every
        // network request, including redirect follow-ups, and see the headers actually sent. No
        // authenticator is set, so a 401 reaches the caller unchanged, and OkHttp's 10-second
        // default timeouts apply.
        return new OkHttpClient.Builder()
                .addInterceptor(new CsrfInterceptor(csrfToken))
                .addNetworkInterceptor(new Okhttp3StethoInterceptor())
                .addNetworkInterceptor(new UserAgentInterceptor())
                .build();
    }

    @Provides
    @Named(CONNECTED_HTTP)
    @ConnectedScope
    public OkHttpClient provideOkHttpClient(NetworkConnectivityManager networkConnectivityManager,
                                            InterceptorToken interceptorToken) {

        // Shares the builder recipe with the long client. The two differ only in read timeout, so
        // changes to authentication or interception belong in prepareHttpBuilder.
        OkHttpClient.Builder builder = prepareHttpBuilder(networkConnectivityManager, interceptorToken);

        return builder.build();
    }

    @Provides
    @Named(CONNECTED_LONG_HTTP)
    @ConnectedScope
    public OkHttpClient provideOkHttpClientLong(NetworkConnectivityManager networkConnectivityManager,
                                                InterceptorToken interceptorToken) {

        OkHttpClient.Builder builder = prepareHttpBuilder(networkConnectivityManager, interceptorToken);

        // Raises the read timeout from OkHttp's 10-second default to 60 seconds, while connect and
        // write stay at the default. For example, a server that goes silent for 30 seconds
        // mid-response fails on CONNECTED_HTTP but completes on this client.
        builder.readTimeout(60, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * Returns the builder unbuilt so each caller can adjust timeouts before build(). Each call
     * makes a fresh builder, so one caller's changes never leak into the other client.
     */
    private OkHttpClient.Builder prepareHttpBuilder(NetworkConnectivityManager networkConnectivityManager,
                                                    InterceptorToken interceptorToken) {
        // Application interceptors run in the order they are added. AuthorizationInterceptor sees
        // the outgoing request first, and HttpResponseCheckerInterceptor, nested inside it, sees
        // the response first. OkHttp calls TokenAuthenticator on a 401 response; it returns a
        // retry request or null to give up. It works from the same InterceptorToken as the
        // authorization interceptor.
        OkHttpClient.Builder builder = addLogger(new OkHttpClient.Builder())
            .addInterceptor(new AuthorizationInterceptor(interceptorToken))
            .addInterceptor(new HttpResponseCheckerInterceptor(networkConnectivityManager))
            .authenticator(new TokenAuthenticator(interceptorToken))
            .addNetworkInterceptor(new Okhttp3StethoInterceptor());

        // Turns off OkHttp's silent retry after connectivity failures. A dropped connection then
        // surfaces as an IOException through the interceptors to the caller, instead of the
        // request being sent again behind its back.
        builder.retryOnConnectionFailure(false);
        return builder;

    }

    private OkHttpClient.Builder addLogger(OkHttpClient.Builder builder) {
        return builder;
    }

    private static Response logRequest(String TAG, Interceptor.Chain chain)
            throws IOException {

        Request request = chain.request();
        GwLog.d(TAG, request.url().toString());

        return chain.proceed(request);
    }

    @Provides
    @Named(SIMPLE_HTTP)
    @ConnectedScope
    public OkHttpClient provideSimpleOkHttpClient(NetworkConnectivityManager networkConnectivityManager) {
        // Carries only the response checker and Stetho, with no authorization interceptor and no
        // authenticator. Requests through this client therefore carry no credentials from
        // InterceptorToken. The location Retrofit uses it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new HttpResponseCheckerInterceptor(networkConnectivityManager))
                .addNetworkInterceptor(new Okhttp3StethoInterceptor());

        return builder.build();
    }

    @Provides
    @Named(FILE_UPLOAD_HTTP)
    @ConnectedScope
    public OkHttpClient provideFileUploadOkHttpClient(NetworkConnectivityManager networkConnectivityManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new HttpResponseCheckerInterceptor(networkConnectivityManager))
                .addNetworkInterceptor(new Okhttp3StethoInterceptor());

        // Read and write timeouts are 30 seconds instead of OkHttp's 10-second default, while
        // connect keeps the default. For example, an upload whose socket accepts no bytes for 20
        // seconds still succeeds here but would fail on the simple client.
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        return builder.build();
    }
    // </editor-fold>
    // <editor-fold desc="Retrofit">

    @Provides
    @ConnectedScope
    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        // A single scoped factory is shared by all six Retrofit instances, so every JSON body is
        // converted with the same Gson configuration injected into this module.
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Named(WEB_RETROFIT)
    @ConnectedScope
    public Retrofit provideWebRetrofit(@Named(WEB_HTTP) OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {

        // Retrofit asks converter factories in registration order and uses the first one that
        // accepts the type. Scalars handles String and primitive or boxed types, while Gson
        // accepts any type. Registering scalars first lets a method declared as returning String
        // get the raw body; with the order swapped, Gson would try to parse that body as a JSON
        // string.
        return new Retrofit.Builder()
                .baseUrl(GwConfig.webUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

    /**
     * CONNECTED_RETROFIT and CONNECTED_RX_RETROFIT both take CONNECTED_HTTP, which is scoped. They
     * therefore share one OkHttpClient, its connection pool and its token interceptors.
     */
    @Provides
    @Named(CONNECTED_RETROFIT)
    @ConnectedScope
    public Retrofit provideRetrofit(@Named(CONNECTED_HTTP) OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        return buildRetrofit(okHttpClient, gsonConverterFactory);
    }

    /**
     * Same base URL and converter as CONNECTED_RETROFIT; the only difference is the 60-second read
     * timeout of the underlying client.
     */
    @Provides
    @Named(CONNECTED_LONG_RETROFIT)
    @ConnectedScope
    public Retrofit provdeLongRetrofit(@Named(CONNECTED_LONG_HTTP) OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {

        return buildRetrofit(okHttpClient, gsonConverterFactory);
    }

    @Provides
    @Named(CONNECTED_RX_RETROFIT)
    @ConnectedScope
    public Retrofit provideRxService(@Named(CONNECTED_HTTP) OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // Unlike CONNECTED_RETROFIT, this instance adds the RxJava 2 call adapter and the scalars
        // converter. Nearly all service interfaces below are created from it.
        return buildRetrofitForRx(okHttpClient, gsonConverterFactory);
    }

    @Provides
    @Named(CONNECTED_LOCATION_RETROFIT)
    @ConnectedScope
    public Retrofit provideLocationService(@Named(SIMPLE_HTTP) OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // Location requests bypass the connected clients' authorization and authenticator, because
        // they go through SIMPLE_HTTP to a host other than the API base URL.
        return buildRetrofitForLocation(okHttpClient, gsonConverterFactory);
    }

    @Provides
    @Named(CONNECTED_FILE_UPLOAD_RETROFIT)
    @ConnectedScope
    public Retrofit provideFileUploadService(@Named(FILE_UPLOAD_HTTP) OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // Uploads get their own client, so the 30-second timeouts apply only to the services
        // created from this Retrofit.
        return buildRetrofitForFileUpload(okHttpClient, gsonConverterFactory);
    }

    private Retrofit buildRetrofit(@Named(CONNECTED_LONG_HTTP) OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {

        // No call adapter is registered, so services created from this Retrofit can only declare
        // Retrofit's built-in Call return type. A method returning an RxJava type fails with
        // IllegalArgumentException when it is first used.
        return new Retrofit.Builder()
                .baseUrl(GwConfig.apiBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

    private Retrofit buildRetrofitForRx(@Named(CONNECTED_HTTP) OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {

        // RxJava2CallAdapterFactory lets service methods return Observable, Single, Completable,
        // Maybe or Flowable. The scalars converter comes before Gson for the ordering reason given
        // on the web Retrofit.
        return new Retrofit.Builder()
                .baseUrl(GwConfig.apiBaseUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

    private Retrofit buildRetrofitForLocation(@Named(SIMPLE_HTTP) OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {

        // Uses a fixed external host instead of GwConfig. There is no scalars converter, so every
        // body, including one declared as String, goes through Gson.
        return new Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

    private Retrofit buildRetrofitForFileUpload(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {

        // Same as the Rx variant but without the scalars converter, and bound to whichever client
        // is passed in; here that is always the 30-second upload client.
        return new Retrofit.Builder()
                .baseUrl(GwConfig.apiBaseUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(gsonConverterFactory)
                .build();
    }
    // </editor-fold>

    // <editor-fold desc="RestService">

    @ConnectedScope
    @Provides
    public SolvotoConnectedService provideSolvotoConnectedService(@Named(CONNECTED_RETROFIT) Retrofit retrofit) {
        // Created from CONNECTED_RETROFIT, the only Retrofit here without the Rx call adapter, so
        // SolvotoConnectedService methods must return Call.
        return  retrofit.create(SolvotoConnectedService.class);
    }

    @ConnectedScope
    @Provides
    public DiplomaRxService provideGradeRxService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return  retrofit.create(DiplomaRxService.class);
    }

    @ConnectedScope
    @Provides
    public ApiRxService provideApiRxService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        // retrofit.create returns a dynamic proxy, and the scope keeps one proxy per component.
        // Every service built from CONNECTED_RX_RETROFIT shares the same OkHttp client and token
        // handling.
        return  retrofit.create(ApiRxService.class);
    }

    @ConnectedScope
    @Provides
    public PersonService providePersonService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return  retrofit.create(PersonService.class);
    }

    @ConnectedScope
    @Provides
    public RecommendedContentService provideRecommendedService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return retrofit.create(RecommendedContentService.class);
    }

    @ConnectedScope
    @Provides
    public MeRxService provideMeRxService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return  retrofit.create(MeRxService.class);
    }

    @ConnectedScope
    @Provides
    public ProfileBaseRxService provideProfileRxBaseService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return  retrofit.create(ProfileBaseRxService.class);
    }

    @ConnectedScope
    @Provides
    public SettingRxService provideSettingRxService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return  retrofit.create(SettingRxService.class);
    }

    @ConnectedScope
    @Provides
    public LocationRxService provideLocationRxService(@Named(CONNECTED_LOCATION_RETROFIT) Retrofit retrofit) {
        // The one service here built on the location Retrofit. Its calls carry no authorization
        // header and go to the fixed external host.
        return  retrofit.create(LocationRxService.class);
    }
    @ConnectedScope
    @Provides
    public UploadRxService provideUploadRxService(@Named(CONNECTED_FILE_UPLOAD_RETROFIT) Retrofit retrofit) {
        // The one service built on the upload Retrofit, so it alone gets the 30-second read and
        // write timeouts. FileClient and FileWebSocketClient share this instance.
        return  retrofit.create(UploadRxService.class);
    }
    @ConnectedScope
    @Provides
    public FileRxService provideFileRxService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        // File metadata calls go through the regular Rx Retrofit with default timeouts; only
        // UploadRxService uses the longer upload limits.
        return  retrofit.create(FileRxService.class);
    }

    @ConnectedScope
    @Provides
    public OnboardingRxService provideOnboardingRxService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return  retrofit.create(OnboardingRxService.class);
    }

    @ConnectedScope
    @Provides
    public ThreadHttpRxService provideThreadHttpRxService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return  retrofit.create(ThreadHttpRxService.class);
    }

    @ConnectedScope
    @Provides
    public MentionService provideMentionService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return  retrofit.create(MentionService.class);
    }

    @ConnectedScope
    @Provides
    public WebService provideWebService(@Named(WEB_RETROFIT) Retrofit retrofit) {
        // The one service built on the web Retrofit. Its requests carry the CSRF interceptor and
        // user agent, not the authorization interceptor or authenticator.
        return  retrofit.create(WebService.class);
    }

    @ConnectedScope
    @Provides
    public NotificationCenterRxService provideNotificationCenterRxService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return  retrofit.create(NotificationCenterRxService.class);
    }

    @ConnectedScope
    @Provides
    public OpportunitiesRxService provideJobsRxService(@Named(CONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return  retrofit.create(OpportunitiesRxService.class);
    }
    // </editor-fold>

    @ConnectedScope
    @Provides
    public RxPhoenixManager provideRxPhoenixManager(Store store, InterceptorToken token) {
        // Receives the same scoped InterceptorToken as AuthorizationInterceptor and
        // TokenAuthenticator, so the websocket manager and HTTP calls work from one token source.
        return new RxPhoenixManager(store, token);
    }
    @ConnectedScope
    @Provides
    public UserChannelRxClient provideUserChannelRxClient(SettingRxService settingRxService,
                                                          LocationRxService locationRxService,
                                                          ProfileBaseRxService profileBaseRxService,
                                                          Gson gson) {
        // Built from three services on two different Retrofits. Setting and profile calls are
        // authorized through CONNECTED_HTTP, while location calls go unauthenticated through
        // SIMPLE_HTTP.
        return new UserChannelRxClient(settingRxService, locationRxService, profileBaseRxService, gson);
    }
    @ConnectedScope
    @Provides
    public ChannelRxClient provideChannelRxClient() {
        // These gateway clients take no dependencies, but the scope still makes each one a single
        // shared instance within the connected component.
        return new ChannelRxClient();
    }

    @Provides
    @ConnectedScope
    public FollowGatewayRxClient provideFollowGatewayRxClient() {
        return new FollowGatewayRxClient();
    }

    @Provides
    @ConnectedScope
    public FollowGatewayHelper provideFollowGatewayHelper(FollowGatewayRxClient followGatewayRxClient) {
        // The helper wraps the scoped FollowGatewayRxClient. The helper and anything injecting the
        // client directly therefore talk to the same instance.
        return new FollowGatewayHelper(followGatewayRxClient);
    }

    @Provides
    @ConnectedScope
    public RxLonosManager provideRxLonosManager() {
        return new RxLonosManager();
    }

    @Provides
    @ConnectedScope
    public PunosGatewayRxClient providePunosGatewayRxClient() {
        return new PunosGatewayRxClient();
    }

    @Provides
    @ConnectedScope
    public AbuseGatewayRxClient provideAbuseGatewayRxClient() {
        return new AbuseGatewayRxClient();
    }

    @Provides
    @ConnectedScope
    public ExperienceGatewayRxClient provideExperienceGatewayClient() {
        return new ExperienceGatewayRxClient();
    }

    @Provides
    @ConnectedScope
    public UserRepository provideUserRepository(PersonClientType personClient, Database roomDb) {
        // UserRepository is built on the scoped PersonClientType and the Room Database, and is
        // itself scoped. ConnectedEnvironment thus receives one repository whose person client is
        // the same object as its own personClient.
        return new UserRepository(personClient, roomDb);
    }
}
