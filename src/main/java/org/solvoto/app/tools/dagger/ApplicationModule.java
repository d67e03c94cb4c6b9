/*
 * Dagger module that builds the app-wide singletons: the application context, a Gson with custom
 * type adapters, three Retrofit instances told apart by @Named qualifiers, the services created
 * from them, the Store with its state slices, shared preferences, a media cache factory and two
 * Room databases. Dagger fills each provider's parameters from other bindings. For example,
 * RefreshTokenService takes the DISCONNECTED_RETROFIT instance, InterceptorToken takes
 * RefreshTokenService, and CurrentToken is bound to that same InterceptorToken. Every provider
 * here is @Singleton, so each object is built once per component and shared.
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.HashtagFeedEntityDeserializer;
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.HashtagFeedEntity;
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.adapter.PaymentPlatformAdapter;
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.adapter.PaymentTransactionAdapter;
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.PlatformConfigEntity;
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionEntity;
import org.solvoto.app.model.entity.Meta;
import org.solvoto.app.model.entity.channels.GwChannelData;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.http.service.AccessTokenRxService;
import org.solvoto.app.rx.http.service.AuthenticationRxService;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.deserializer.GwCareerOpportunityDeserializer;
import org.solvoto.app.rx.model.deserializer.GwContentDeserializer;
import org.solvoto.app.rx.model.deserializer.GwEventArticleCareerOpportunityDeserializer;
import org.solvoto.app.rx.model.deserializer.GwFeedDeserializer;
import org.solvoto.app.rx.model.deserializer.GwHsOpportunityDeserializer;
import org.solvoto.app.rx.model.deserializer.GwJobCareerOpportunityDeserializer;
import org.solvoto.app.rx.model.deserializer.GwScholarshipOpportunityDeserializer;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwEventArticleCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity;
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.rx.room.database.DeprecatedDatabase;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.state.MainState;
import org.solvoto.app.rx.store.state.actionStore.ActionState;
import org.solvoto.app.rx.store.state.opportunityStore.OpportunityState;
import org.solvoto.app.rx.store.state.peopleOnboardingState.PeopleOnboardingState;
import org.solvoto.app.rx.store.state.personStore.PersonState;
import org.solvoto.app.rx.store.state.reportStore.ReportState;
import org.solvoto.app.rx.store.state.richLink.RichLinkState;
import org.solvoto.app.rx.store.state.state.UploadState;
import org.solvoto.app.rx.store.state.tooltipStore.TooltipState;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;
import org.solvoto.app.rx.tools.exo.CacheDataSourceFactory;
import org.solvoto.app.rx.tools.gson.AnnotationExclusionStrategy;
import org.solvoto.app.rx.ws.GwPhoenixCommandError;
import org.solvoto.app.rx.ws.GwPhoenixCommandErrorDeserializer;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.gson.NullableDeserializer;
import org.solvoto.app.tools.gson.UserAbstractDeserializer;
import org.solvoto.app.tools.gson.UserAbstractSerializer;
import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.retrofit.CsrfToken;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;
import org.solvoto.app.tools.http.retrofit.RefreshTokenService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {

    /**
     * Holds the application context rather than the one passed in, so singletons built from it do
     * not keep an Activity alive.
     */
    private Context mAppContext;
    private SolvotoApp app;
    /**
     * Gson date pattern with a numeric zone offset such as +0000 (the SimpleDateFormat "Z" field).
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * Public qualifier string; an injection site must use exactly this text, so it is referenced
     * through the constant.
     */
    public static final String API_VERSION_RETROFIT = "api version  retrofit";
    /**
     * Qualifiers used only inside this module to pick the auth-URL and API-URL Retrofit instances.
     */
    private static final String DISCONNECTED_RETROFIT = "disconnected retrofit";
    private static final String DISCONNECTED_RX_RETROFIT = "disconnected rx retrofit";

    public ApplicationModule(Context appContext, SolvotoApp app) {
        this.app = app;
        mAppContext = appContext.getApplicationContext();
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mAppContext;
    }

    @Provides
    @Singleton
    SolvotoApp provideSolvotoApp() {
        return app;
    }

    /**
     * Static, so Dagger can call it without a module instance; it assembles AppEnvironment from
     * other singletons through its builder.
     */
    @Provides
    @Singleton
    static AppEnvironment provideAppEnvironment(CurrentUser currentUser,
                                                ErrorCodeToMessageMapper errorCodeToMessageMapper,
                                                SegmentManager segmentManager,
                                                Database room, SharedPreferences mSharedPreferencesUser, Store store) {
        return AppEnvironment.Companion.builder()
                .currentUser(currentUser)
                .errorCodeToMessageMapper(errorCodeToMessageMapper)
                .segmentManager(segmentManager)
                .sharedPrefUser(mSharedPreferencesUser)
                .store(store)
                .room(room)
                .build();
    }

    /**
     *
     * SOLVOTO APP -> NETWORK
     *
     */

    @Provides
    @Named(DISCONNECTED_RETROFIT)
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Auth base URL with only the Gson converter, so services built on it use Retrofit's
        // default Call return types.
        return new Retrofit.Builder()
                .baseUrl(GwConfig.apiAuthUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Named(DISCONNECTED_RX_RETROFIT)
    @Singleton
    public Retrofit provideRxRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // API base URL with the RxJava2 call adapter, so service methods built on it can return
        // RxJava types.
        return new Retrofit.Builder()
                .baseUrl(GwConfig.apiBaseUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Named(API_VERSION_RETROFIT)
    @Singleton
    public Retrofit provideApiVersionRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Web base URL instance, injected elsewhere through API_VERSION_RETROFIT.
        return new Retrofit.Builder()
                .baseUrl(GwConfig.webUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Singleton
    public RefreshTokenService provideRefreshTokenService(@Named(DISCONNECTED_RETROFIT) Retrofit retrofit) {
        // Built on the auth-URL Retrofit; InterceptorToken depends on this service.
        return retrofit.create(RefreshTokenService.class);
    }

    @Provides
    @Singleton
    public AuthenticationRxService provideAuthenticationRxService(@Named(DISCONNECTED_RX_RETROFIT) Retrofit retrofit) {
        return retrofit.create(AuthenticationRxService.class);
    }

    @Provides
    @Singleton
    public AccessTokenRxService provideAccessTokenRxService(@Named("disconnected auth retrofit") Retrofit retrofit) {
        return retrofit.create(AccessTokenRxService.class);
    }

    /**
     *
     * SOLVOTO APP -> DATA SOURCE
     *
     */

    @Provides
    @Singleton
    public SegmentManager provideSegmentManager() {
        return new SegmentManager();
    }

    @Provides
    @Singleton
    public GwChannelData provideGwChannelData() {
        return new GwChannelData();
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        // registerTypeAdapter matches only the exact class, while registerTypeHierarchyAdapter
        // also matches subclasses, so GwFeedItem and GwEventArticleCareerOpportunity are covered
        // in both ways. serializeNulls writes null fields as JSON null instead of omitting them.
        return new GsonBuilder()
                .registerTypeAdapter(UserAbstract.class, new UserAbstractDeserializer())
                .registerTypeAdapter(UserAbstract.class, new UserAbstractSerializer())
                .registerTypeAdapter(Meta.class, new NullableDeserializer<> ())
                .registerTypeAdapter(GwCareerOpportunity.class, new GwCareerOpportunityDeserializer())
                .registerTypeAdapter(GwEventArticleCareerOpportunity.class, new GwEventArticleCareerOpportunityDeserializer())
                .registerTypeAdapter(GwContent.class, new GwContentDeserializer())
                .registerTypeAdapter(GwFeedItem.class, new GwFeedDeserializer())
                .registerTypeAdapter(HashtagFeedEntity.class, new HashtagFeedEntityDeserializer())
                .registerTypeAdapter(PlatformConfigEntity.class, new PaymentPlatformAdapter())
                .registerTypeAdapter(TransactionEntity.class, new PaymentTransactionAdapter())
                .registerTypeHierarchyAdapter(GwFeedItem.class, new GwFeedDeserializer())
                .registerTypeHierarchyAdapter(GwEventArticleCareerOpportunity.class, new GwEventArticleCareerOpportunityDeserializer())
                .registerTypeHierarchyAdapter(GwJobCareerOpportunity.class, new GwJobCareerOpportunityDeserializer())
                .registerTypeHierarchyAdapter(GwScholarshipOpportunity.class, new GwScholarshipOpportunityDeserializer())
                .registerTypeHierarchyAdapter(GwHsOpportunity.class, new GwHsOpportunityDeserializer())
                .registerTypeAdapter(GwPhoenixCommandError.class, new GwPhoenixCommandErrorDeserializer())
                .setExclusionStrategies(new AnnotationExclusionStrategy())
                .setDateFormat(DATE_FORMAT)
                .serializeNulls()
                .create();
    }

    @Provides
    @Singleton
    public NetworkConnectivityManager provideNetworkConnectivityManager(Context context) {
        return new NetworkConnectivityManager(context);
    }

    @Provides
    @Singleton
    public InterceptorToken provideInterceptorToken(Context context, RefreshTokenService refreshTokenService) {
        return new InterceptorToken(context, refreshTokenService);
    }

    @Provides
    @Singleton
    public CsrfToken provideCsrfToken() {
        return new CsrfToken();
    }

    @Provides
    @Singleton
    public CurrentUser provideCurrentUser() {
        return new CurrentUser();
    }

    @Provides
    @Singleton
    public Store provideStore() {
        // A fresh instance of each of the nine state classes, passed in the order the Store
        // constructor takes them.
        return new Store(
                new MainState(),
                new OpportunityState(),
                new ReportState(),
                new PersonState(),
                new ActionState(),
                new PeopleOnboardingState(),
                new TooltipState(),
                new RichLinkState(),
                new UploadState()
        );
    }

    @Provides
    @Singleton
    public SharedPreferences provideUserSharedPreferences() {
        // This name selects the preferences file, so changing it leaves previously saved user data
        // behind.
        final String PREFS_SHARED_USER_PREFERENCE = "org.solvoto.shared_user_preference";
        return mAppContext.getSharedPreferences(PREFS_SHARED_USER_PREFERENCE, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public CacheDataSourceFactory provideExoPlayerCacheFactory(Context context) {
        // 5 * 1024 * 1024 = 5,242,880 bytes, passed for both size arguments of the factory.
        long CACHE_SIZE = 5 * 1024 * 1024;
        return new CacheDataSourceFactory(context, CACHE_SIZE, CACHE_SIZE);
    }

    @Provides
    @Singleton
    public ErrorCodeToMessageMapper provideErrorCodeToMessageMapper() {
        // Uses the stored application context, the same object provideContext returns.
        return new ErrorCodeToMessageMapper(mAppContext);
    }

    @Provides
    @Singleton
    public Database provideRoom(Context context) {
        // Migrations cover upgrades from each schema version 1 through 5 up to 6; a new version
        // needs its migration added here, or Room fails to open a database stored at an older
        // version.
        return Room.databaseBuilder(context, Database.class, "gw-database")
                .addMigrations(Database.Companion.getMIGRATION_1_2())
                .addMigrations(Database.Companion.getMIGRATION_2_3())
                .addMigrations(Database.Companion.getMIGRATION_3_4())
                .addMigrations(Database.Companion.getMIGRATION_4_5())
                .addMigrations(Database.Companion.getMIGRATION_5_6())
                .build();
    }

    @Provides
    @Singleton
    public DeprecatedDatabase provideDeprecatedDatabase(Context context) {
        // With destructive fallback, a version change without a migration drops and recreates the
        // tables, losing stored rows.
        return Room.databaseBuilder(context, DeprecatedDatabase.class, "solvoto_android.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    //here for help dagger to resolve the interceptor's dependencies (interface/implementation pair)
    @Provides
    @Singleton
    public CurrentToken provideCurrentToken(InterceptorToken interceptorToken) {
        // Returns the same singleton, so CurrentToken and InterceptorToken injections share one
        // object.
        return interceptorToken;
    }
}
