/*
 * Builds the form parameter maps for grant-type token requests (password, social, refresh token
 * and client credentials) and runs the full logout of the signed-in user. The login and social
 * builders share client credentials read from string resources, then add any stored attribution.
 * disconnect signs out of Google, then on a background thread signs out of Facebook, unregisters
 * the push token, ends the server session, resets the injected user state, preferences and Room
 * tables, deletes the database file and can return to the login screen. The Google helpers sign
 * the current Google account out.
 */
package org.solvoto.app.tools.http;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.solvoto.app.R;
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.main.utils.BadgesSharedPrefHelper;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.tools.sharedPrefs.SharedPrefSearch;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.entity.Attribution;
import org.solvoto.app.tools.http.retrofit.SolvotoConnectedService;
import org.solvoto.app.tools.sharedprefs.SharedPrefInviter;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesOnboardingHelper;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.utils.CrashlyticsLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Utils {

    /**
     * Key for the optional reCAPTCHA token; the builders that accept one add it only when it is
     * non-null.
     */
    public static final String PARAM_RECAPTCHA_TOKEN = "rcetk";

    private static final String PARAM_CLIENT_ID = "client_id";
    private static final String PARAM_CLIENT_SECRET = "client_secret";
    private static final String PARAM_SCOPE = "scope";
    private static final String PARAM_GRANT_TYPE = "grant_type";
    private static final String PARAM_SOCIAL_PROVIDER = "social_provider";
    private static final String PARAM_SOCIAL_TOKEN = "social_token";
    private static final String PARAM_REFERRER_URL = "referrer_url";
    private static final String PARAM_CAMPAIGN = "campaign";

    /**
     * Social grant for Facebook. Example: with recaptchaToken null and no stored attribution, the
     * map holds exactly six entries: client_id, client_secret, grant_type social, scope "login
     * social_auth", social_provider facebook and social_token.
     */
    public static Map<String, String> createFacebookLoginRequestBody(Context context, String authToken,
                                                                     String recaptchaToken) {
        Map<String, String> map = new HashMap<>();
        // client_id and client_secret come from the string resources label_country and label_age,
        // the same pair used by every builder here except getMap.
        map.put(PARAM_CLIENT_ID, context.getResources().getString(R.string.label_country));
        map.put(PARAM_CLIENT_SECRET, context.getResources().getString(R.string.label_age));
        map.put(PARAM_GRANT_TYPE, "social");
        map.put(PARAM_SCOPE, "login social_auth");
        map.put(PARAM_SOCIAL_PROVIDER, "facebook");
        map.put(PARAM_SOCIAL_TOKEN,authToken);
        if(recaptchaToken!=null){
            map.put(PARAM_RECAPTCHA_TOKEN,recaptchaToken);
        }
        bindAttributionIfAny(context, map);
        return map;
    }

    /**
     * Same parameters as the Facebook builder with social_provider google; authToken goes into
     * social_token unchanged.
     */
    public static Map<String, String> createGoogleConnectRequestBody(Context context, String authToken,
                                                                     String recaptchaToken) {
        Map<String, String> map = new HashMap<>();
        map.put(PARAM_CLIENT_ID, context.getResources().getString(R.string.label_country));
        map.put(PARAM_CLIENT_SECRET, context.getResources().getString(R.string.label_age));
        map.put(PARAM_GRANT_TYPE, "social");
        map.put(PARAM_SCOPE, "login social_auth");
        map.put(PARAM_SOCIAL_PROVIDER, "google");
        map.put(PARAM_SOCIAL_TOKEN,authToken);
        if(recaptchaToken!=null){
            map.put(PARAM_RECAPTCHA_TOKEN,recaptchaToken);
        }
        bindAttributionIfAny(context, map);
        return map;
    }

    /**
     * Same parameters as the other social builders with social_provider yoma.
     */
    public static Map<String, String> createYomaConnectRequestBody(Context context, String token, String recaptchaToken) {
        Map<String, String> map = new HashMap<>();
        map.put(PARAM_CLIENT_ID, context.getResources().getString(R.string.label_country));
        map.put(PARAM_CLIENT_SECRET, context.getResources().getString(R.string.label_age));
        map.put(PARAM_GRANT_TYPE, "social");
        map.put(PARAM_SCOPE, "login social_auth");
        map.put(PARAM_SOCIAL_PROVIDER, "yoma");
        map.put(PARAM_SOCIAL_TOKEN,token);
        if(recaptchaToken!=null){
            map.put(PARAM_RECAPTCHA_TOKEN,recaptchaToken);
        }
        bindAttributionIfAny(context, map);
        return map;
    }

    /**
     * Password grant with scope login only; the map itself carries no user credentials.
     */
    public static Map<String, String> createLoginRequestBody(Context context, String recaptchaToken) {
        Map<String, String> map = new HashMap<>();
        map.put(PARAM_CLIENT_ID, context.getResources().getString(R.string.label_country));
        map.put(PARAM_CLIENT_SECRET, context.getResources().getString(R.string.label_age));
        map.put(PARAM_GRANT_TYPE, "password");
        map.put(PARAM_SCOPE, "login");
        if(recaptchaToken!=null){
            map.put(PARAM_RECAPTCHA_TOKEN,recaptchaToken);
        }
        bindAttributionIfAny(context, map);
        return map;
    }

    /**
     * Refresh grant with no reCAPTCHA and no attribution; the refresh token itself is not placed
     * in this map.
     */
    public static Map<String, String> createRefreshTokenRequestBody(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put(PARAM_CLIENT_ID, context.getResources().getString(R.string.label_country));
        map.put(PARAM_CLIENT_SECRET, context.getResources().getString(R.string.label_age));
        map.put(PARAM_GRANT_TYPE, "refresh_token");
        map.put(PARAM_SCOPE, "login social_auth");
        return map;
    }

    /**
     * If an attribution is stored, attach its referrer url and campaign to login, sign up or connect requests
     */
    private static void bindAttributionIfAny(Context context, Map<String, String> map) {
        SharedPrefInviter preferences = new SharedPrefInviter(context);

        Attribution attribution = preferences.getAttribution();
        if (attribution != null) {
            // When an attribution exists, both keys are always sent and null fields become empty
            // strings; with no attribution, neither key is added.
            map.put(PARAM_REFERRER_URL, attribution.getReferrerUrl()!=null? attribution.getReferrerUrl() : "");
            map.put(PARAM_CAMPAIGN, attribution.getCampaign()!=null? attribution.getCampaign() : "");
        }
    }


    /**
     * Reads the client id and secret from label_name and label_surname and delegates to the
     * two-argument getMap.
     */
    @Deprecated
    public static Map<String, String> getMap(Context context) {
        return getMap(context.getResources().getString(R.string.label_name),
                context.getResources().getString(R.string.label_surname));
    }

    /**
     * Client credentials grant with scope signup; no attribution or reCAPTCHA token is added.
     */
    public static Map<String, String> getMap(String clientId, String clientSecret) {
        Map<String, String> map = new HashMap<>();
        map.put(PARAM_CLIENT_ID, clientId);
        map.put(PARAM_CLIENT_SECRET, clientSecret);
        map.put(PARAM_GRANT_TYPE, "client_credentials");
        map.put(PARAM_SCOPE, "signup");
        return map;
    }

    public static void disconnect(final Context context) {
        disconnect(context, true);
    }

    /**
     * Google sign-out starts on the calling thread; everything else runs on AsyncTask's shared
     * serial background executor, which keeps the blocking Room calls off the main thread.
     */
    public static void disconnect(final Context context, final boolean showLanding) {
        Utils.logoutOfGoogleAccount(context);
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Log out of Facebook if the user is connected with it
                if (SharedPreferencesTokenHelper.isConnectedWithFacebook(context)) {
                    LoginManager.getInstance().logOut();
                }

                // The logged user is read before any table is cleared, so the token branch below
                // still sees who was signed in.
                Person person = Injector.getAppComponent().provideRoom().personDao().blockingFetchLoggedUser();

                // The token listener runs asynchronously and does not hold up the cleanup that
                // follows. With a logged user, the token is unregistered before RxPhoenixManager
                // logs out; otherwise only RxPhoenixManager logs out.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                    if(person != null) {
                        unregisterTokenAndStopPhoenix(token);
                    }
                    else{
                        Injector.getConnectedComponent().provideRxPhoenixManager().logout();
                    }
                });

                // Starts the server logout without waiting for it; the local resets below go ahead
                // at once.
                logout();
                Injector.getAppComponent().provideStore().reset();

                // reset needs the user's id, so this step is skipped when no logged user was
                // found.
                if(person != null) {
                    // Clear current user object
                    Injector.getAppComponent().provideCurrentUser().reset(person.getId());
                }

                Injector.getAppComponent().provideCurrentUser().initializeOrReset(true, null, null);
                Injector.getAppComponent().provideCurrentUser().resetPersonOnLogout();

                // Reset and delete shared preferences
                SharedPreferencesTokenHelper.disconnectUser(context);
                SharedPreferencesOnboardingHelper.clearOnboardingPreferences(context);
                SharedUserPreferencesHelper.clearAllPreferences(context);
                SharedPrefSearch.clear(context);
                BadgesSharedPrefHelper.clearPreferences(context);

                // Delete all data
                Injector.getConnectedComponent().provideUserRepository().reset();
                Injector.getAppComponent().provideRoom().personDao().blockingClearTable();
                Injector.getAppComponent().provideRoom().partnerDao().blockingClearTable();
                Injector.getAppComponent().provideRoom().educationDao().blockingClearTable();
                Injector.getAppComponent().provideRoom().workXpDao().blockingClearTable();
                Injector.getAppComponent().provideRoom().resourceCacheStatusDao().blockingClearTable();
                // VACUUM after the table clears lets SQLite shrink the file; it is issued through
                // personDao but applies to the whole database.
                Injector.getAppComponent().provideRoom().personDao().vacuum(new SimpleSQLiteQuery("VACUUM"));
                Injector.getAppComponent().provideRoom().discoverSectionDao().clear();
                // The file is deleted only if it exists under that name.
                if (context.getDatabasePath("solvoto_android.db").exists()) {
                    context.deleteDatabase("solvoto_android.db");
                }

                if (SegmentManager.isIdentified(context)){
                    SegmentManager.unIdentify(context);
                }

                // Posted to the main looper, so the activity starts on the main thread after the
                // synchronous cleanup above has finished.
                if (showLanding) {
                    Handler uiHandler = new Handler(Looper.getMainLooper());
                    uiHandler.post(() -> Utils.startLoginActivity(context));
                }
            }
        });
    }

    public static void setFirebaseInstallationIdToClipboard(Activity activity) {
        // Copies the installation id under the clip label FirebaseInstallationId; if the task
        // fails, nothing is copied and no error is reported.
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("FirebaseInstallationId", task.getResult());
                    clipboard.setPrimaryClip(clip);
                }
            }
        });
    }

    private static void unregisterTokenAndStopPhoenix(String token) {
        RxPhoenixManager rxPhoenixManager = Injector.getConnectedComponent().provideRxPhoenixManager();

        // doOnError logs the failure and onErrorComplete turns it into completion, so
        // rxPhoenixManager.logout runs whether unregistering succeeds or fails.
        Injector.getConnectedComponent().providePunosGatewayRxClient()
                .unregisterFromFcm(token)
                .doOnError(throwable -> CrashlyticsLog.log(
                        String.format(Locale.US, "Unregister FCM token exception: %s", throwable.getLocalizedMessage())))
                .onErrorComplete()
                .subscribe(rxPhoenixManager::logout, throwable -> CrashlyticsLog.log(
                        String.format(Locale.US, "Unregister FCM token exception: %s", throwable.getLocalizedMessage())));
    }

    private static void logout() {
        // Injector.logout is called from both callbacks, so the local teardown does not depend on
        // the server answering successfully.
        getService().logout().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Injector.logout();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Injector.logout();
            }
        });
    }

    private static void startLoginActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, such as an
        // application context; a calling Activity is finished so it does not stay on the back
        // stack.
        context.startActivity(AuthenticationActivity.getIntentToStartFromWelcome(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (context instanceof Activity)
            ((Activity) context).finish();
    }


    private static SolvotoConnectedService getService() {
        return Injector.getConnectedComponent().provideSolvotoConnectedService();
    }

    public static void logoutOfGoogleAccount(final Context applicationContext){
        // Builds a client with default sign-in, an id token request for server_client_id and
        // email, then signs out without waiting on the returned task.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(applicationContext.getString(R.string.server_client_id))
                .requestEmail()
                .build();

        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(applicationContext, gso);
        googleSignInClient.signOut();
    }

    public static void revokeGoogleAccountAccess(final Activity activity){
        Person person = Injector.getAppComponent().provideCurrentUser().getPerson();
        // Only users whose signup type is google are signed out; the completion listener is tied
        // to the activity and does nothing.
        if ("google".equals(person.getSignupType())) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(activity.getString(R.string.server_client_id))
                    .requestEmail()
                    .build();

            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, gso);
            googleSignInClient.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                }
            });
        }
    }
}
