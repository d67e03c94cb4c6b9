package org.solvoto.app.tools.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse;

import timber.log.Timber;

/**
 * Holds authentication and push tokens in a single file. Any method here may open it on first use.
 */
public class SharedPreferencesTokenHelper {

    // PRIVATE VARIABLE

    private static SharedPreferences mPrefs;

    private static final String GENERAL_SHARED_PREFS = "org.solvoto.shared_preferences";
    /**
     * Written as a literal with a double dot. Changing the string would make previously stored
     * values unreadable.
     */
    private static final String KEY_IS_FACEBOOK_SIGNUP = "org.solvoto.shared_preferences..is_facebook_signup";
    // to determine if user is connected by facebook
    private static final String KEY_CONNECTED_WITH_FACEBOOK = GENERAL_SHARED_PREFS + ".connected_with_facebook";
    // Auth tokens for authentication
    private static final String KEY_AUTH_TOKEN = GENERAL_SHARED_PREFS + ".auth_token";
    // expiration timestamp for authentication tokens
    private static final String KEY_AUTH_TOKEN_EXPIRY = GENERAL_SHARED_PREFS + ".auth_token_expires_at";
    // Csrf token for authentication
    private static final String KEY_CSRF_TOKEN = GENERAL_SHARED_PREFS + ".csrf_token";
    private static final String KEY_REFRESH_TOKEN = GENERAL_SHARED_PREFS + ".refresh_token";
    // user id for authentication
    private static final String KEY_USER_ID = GENERAL_SHARED_PREFS + ".user_id";
    // token for gcm
    private static final String GCM_TOKEN = GENERAL_SHARED_PREFS + ".gcm_token";
    // token for fcm
    private static final String FCM_TOKEN = GENERAL_SHARED_PREFS + ".fcm_token";
    // User has sent its fcm to server ?
    private static final String FCM_TOKEN_HAS_SENT = GENERAL_SHARED_PREFS + ".fcm_token_has_sent";

    /**
     * Opens the file once, on first use, from whichever context arrives first.
     */
    private static void initializeWhenApplicable(Context context) {
        if (mPrefs == null) {
            mPrefs = context.getSharedPreferences(GENERAL_SHARED_PREFS, Context.MODE_PRIVATE);
        }
    }

    /**
     * Returns the same instance these helpers use, so writes through it share keys with them.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        initializeWhenApplicable(context);
        return mPrefs;
    }

    /**
     * Set connected with facebook
     *
     * @param context
     * @param isConnectedWithFacebook
     */
    public static void setConnectedWithFacebook(Context context, boolean isConnectedWithFacebook) {
        initializeWhenApplicable(context);

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(KEY_CONNECTED_WITH_FACEBOOK, isConnectedWithFacebook);
        editor.apply();
    }

    /**
     * Check if the current user is connected with facebook
     *
     * @param context
     * @return
     */
    public static boolean isConnectedWithFacebook(Context context) {
        initializeWhenApplicable(context);

        // get isConnectedWithFacebook
        return mPrefs.getBoolean(KEY_CONNECTED_WITH_FACEBOOK, false);
    }

    /**
     * Get auth token
     *
     * @param context
     * @return
     */
    public static String getAuthToken(Context context) {
        initializeWhenApplicable(context);
        // Empty string, not null, when no token is stored; the same holds for the CSRF and refresh
        // tokens.
        return mPrefs.getString(KEY_AUTH_TOKEN, "");
    }

    /**
     * Put user id in sharedpreferences
     *
     * @param context
     * @param id
     */
    public static void setUserId(Context context, long id) {
        initializeWhenApplicable(context);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong(KEY_USER_ID, id);
        editor.apply();
    }

    /**
     * Get user id from sharedpreferences
     *
     * @param context
     * @return
     */
    public static long getUserId(Context context) {
        initializeWhenApplicable(context);

        // Returns 0 when no user id is stored.
        return mPrefs.getLong(KEY_USER_ID, 0);
    }

    /**
     * Get csrf token
     *
     * @param context
     * @return
     */
    public static String getCsrfToken(Context context) {
        initializeWhenApplicable(context);
        return mPrefs.getString(KEY_CSRF_TOKEN, "");
    }

    /**
     * Get auth token expiry timestamp
     *
     * @param context
     * @return
     */
    public static Date getAuthTokenExpiryTimestamp(Context context) {
        initializeWhenApplicable(context);
        // A missing expiry yields Date(0), which is always in the past.
        return new Date(mPrefs.getLong(KEY_AUTH_TOKEN_EXPIRY, 0));
    }

    /**
     * Set the auth token expiry timestamp
     *
     * @param context
     * @param expiry
     */
    public static void setAuthTokenExpiryTimestamp(Context context, Date expiry) {
        initializeWhenApplicable(context);

        SharedPreferences.Editor editor = mPrefs.edit();
        // A null expiry throws before apply, so nothing is written.
        editor.putLong(KEY_AUTH_TOKEN_EXPIRY, expiry.getTime());
        editor.apply();
    }

    /**
     * Clear all info concerning the authentication
     * @param context
     */
    public static void clearAuthToken(Context context) {
        // Leaves the refresh token, the Facebook flags and the push tokens in place.
        initializeWhenApplicable(context);

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.remove(KEY_AUTH_TOKEN);
        editor.remove(KEY_AUTH_TOKEN_EXPIRY);
        editor.remove(KEY_USER_ID);
        editor.remove(KEY_CSRF_TOKEN);
        editor.apply();
    }

    /**
     * Get refresh token
     *
     * @param context
     * @return
     */
    public static String getRefreshToken(Context context) {
        initializeWhenApplicable(context);
        return mPrefs.getString(KEY_REFRESH_TOKEN, "");
    }

    /**
     * Set refresh token
     *
     * @param context
     * @param refreshToken
     */
    public static void setRefreshToken(Context context, String refreshToken) {
        initializeWhenApplicable(context);

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(KEY_REFRESH_TOKEN, refreshToken);
        editor.apply();
    }

    /**
     * Store the authentication tokens and their expiry
     *
     * @param context
     * @param authToken
     * @param csrfToken
     * @param refreshToken
     * @param expiry
     */
    public static void setAuthToken(Context context, String authToken, String csrfToken, String refreshToken, Date expiry) {
        initializeWhenApplicable(context);

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(KEY_AUTH_TOKEN, authToken);
        editor.putString(KEY_CSRF_TOKEN, csrfToken);
        editor.putString(KEY_REFRESH_TOKEN, refreshToken);
        // A null expiry throws here, before apply, so none of the three tokens is stored either.
        editor.putLong(KEY_AUTH_TOKEN_EXPIRY, expiry.getTime());
        editor.apply();
    }

    /**
     * Set login information when success
     */
    public static void loginUser(Context context, LoginResponse loginResponse) {
        initializeWhenApplicable(context);

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(KEY_AUTH_TOKEN, loginResponse.getAuthToken());
        editor.putString(KEY_CSRF_TOKEN, loginResponse.getCsrf());
        // Throws if the response has no expiry. This happens before apply, so no partial login
        // state is saved.
        editor.putLong(KEY_AUTH_TOKEN_EXPIRY, Objects.requireNonNull(loginResponse.getExpiry()).getTime());
        Timber.d("saving refresh token");
        editor.putString(KEY_REFRESH_TOKEN, loginResponse.getRefreshToken());
        editor.putBoolean(KEY_CONNECTED_WITH_FACEBOOK, loginResponse.isConnectedWithFacebook());

        editor.apply();
        // also write synchronously
        editor.commit();
    }

    /**
     * Disconnect user and remove all related data about it
     *
     * @param context
     */
    public static void disconnectUser(Context context) {
        initializeWhenApplicable(context);
        // Clears every key in this file, including the push tokens and the sent flag. Afterwards
        // hasSentFcmToken returns false and the FCM token reads as null.
        mPrefs.edit().clear().apply();
    }

    // GCM TOKEN  //

    public static void setGcmToken(Context context, String GCMToken) {
        initializeWhenApplicable(context);

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(GCM_TOKEN, GCMToken);
        editor.apply();
    }

    public static String getGcmToken(Context context) {
        initializeWhenApplicable(context);

        // Null, not empty, when absent; the FCM token behaves the same way.
        return mPrefs.getString(GCM_TOKEN, null);
    }


    // FCM TOKEN  //

    /**
     * Save FCM token
     *
     * @param context
     * @param FCMToken
     */
    public static void setFCMToken(Context context, String FCMToken) {
        initializeWhenApplicable(context);

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(FCM_TOKEN, FCMToken);
        editor.apply();
    }

    /**
     * Record the fact that user has sent its FCM token to the server
     *
     * @param context
     */
    public static void setHasSentFcmToken(Context context) {
        initializeWhenApplicable(context);

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(FCM_TOKEN_HAS_SENT, true);
        editor.apply();
    }

    /**
     * Check if user has sent fcm token to server
     *
     * @param context
     * @return
     */
    public static Boolean hasSentFcmToken(Context context) {
        // getBoolean yields a primitive, so the boxed result is never null.
        initializeWhenApplicable(context);

        return mPrefs.getBoolean(FCM_TOKEN_HAS_SENT, false);
    }

    /**
     * Get stored FCM token
     *
     * @param context
     * @return
     */
    public static String getFCMToken(Context context) {
        initializeWhenApplicable(context);

        return mPrefs.getString(FCM_TOKEN, null);
    }

    public static void setIsFacebookSignUp(Context context, boolean isFacebookSignUp) {
        initializeWhenApplicable(context);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(KEY_IS_FACEBOOK_SIGNUP, isFacebookSignUp);
        editor.apply();
    }

    public static boolean isFacebookSignUp(Context context) {
        initializeWhenApplicable(context);
        return mPrefs.getBoolean(KEY_IS_FACEBOOK_SIGNUP, false);
    }

    private static long getExpirationTimestamp(int seconds) {
        GregorianCalendar gcal = new GregorianCalendar();
        gcal.add(Calendar.SECOND, seconds);
        Date expiry = gcal.getTime();
        return expiry.getTime();
    }

}
