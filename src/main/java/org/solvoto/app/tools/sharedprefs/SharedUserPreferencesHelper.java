/*
 * Keeps per-user flags, counters, timestamps, strings and JSON-encoded payloads in one private
 * SharedPreferences file, with a static getter and setter for each key. Each accessor first calls
 * checkInitialized, which opens the file with the given Context on the first call and caches the
 * handle in a static field for later calls. Writes go through Editor.apply(), which updates the
 * in-memory values at once and saves to disk in the background. Getters return a fixed default for
 * each key when it is absent. Some yes/no/unknown values are stored as ints, with -1 meaning never
 * set, and structured objects are converted to and from JSON with Gson.
 */
package org.solvoto.app.tools.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.primitives.Longs;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.solvoto.app.rx.module.assets.AssetsPayload;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.module.assets.LocationAssetsPayload;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.camera.models.VideoAssetsPayloads;

import timber.log.Timber;

public class SharedUserPreferencesHelper {
    /**
     * Holds the same string as USERS_SHARED_PREFS and is public so other code can refer to it.
     */
    public static final String AUTHORITY = "org.solvoto.shared_user_preference";
    private static final String USERS_SHARED_PREFS = "org.solvoto.shared_user_preference";
	private static final String KEY_DEVELOPER_SETTING_FIRST_TIME_ONBOARDING_PASSED = USERS_SHARED_PREFS + ".developer_settings_first_time_onboarding";
	private static final String KEY_EMAIL_VERIFICATION_PENDING = USERS_SHARED_PREFS + ".email_verification_pending";
	private static final String KEY_COMMUNITY_CTA = USERS_SHARED_PREFS + ".community_cta";
	private static final String KEY_SHOW_YOUTUBE_ERROR = USERS_SHARED_PREFS + ".show_youtube_error";
	private static final String KEY_DASHBOARD_CTA = USERS_SHARED_PREFS + ".dashboard_cta";
	private static final String KEY_LAST_VERIFICATION_SMS_TIMESTAMP = USERS_SHARED_PREFS + ".last_verification_sms_timestamp";
	private static final String KEY_LAST_VERIFICATION_EMAIL_TIMESTAMP = USERS_SHARED_PREFS + ".last_verification_email_timestamp";
	private static final String KEY_SMS_VERIFICATION_PENDING_SIGNUP = USERS_SHARED_PREFS + ".sms_verification_pending_signup";
	private static final String KEY_SMS_VERIFICATION_PENDING_UPDATE_PHONE = USERS_SHARED_PREFS + ".sms_verification_update_phone";
	private static final String KEY_APP_LAST_OPENED_DATE = USERS_SHARED_PREFS + ".last_opened.date";
	private static final String KEY_DEVELOPER_SETTINGS_VISIBLE = USERS_SHARED_PREFS + ".developer_settings_visible";
	private static final String KEY_APP_SHOULD_SHOW_SHARING_TOOLTIP = USERS_SHARED_PREFS + ".share_tooltip.show";
	private static final String KEY_PRIVATE_CHALLENGE_TOOLTIP = USERS_SHARED_PREFS + ".private_challenge_tooltip.show"; // show private challenge tooltip
	private static final String KEY_IOTD_LAST_FETCHED_DATE = USERS_SHARED_PREFS + ".iotd_last_fetched_date";
	private static final String KEY_GROW_GROUP_BANNER_DISMISSED = USERS_SHARED_PREFS + ".groups_grow_banner_dismissed";
	private static final String KEY_USER_APP_VISIT_COUNT = USERS_SHARED_PREFS + ".app_visit_count";
	private static final String KEY_USER_APP_RATING = USERS_SHARED_PREFS + ".user_app_rating";
	private static final String KEY_429_EXPIRY_TS = USERS_SHARED_PREFS + ".429_expiry_ts";
	private static final String KEY_ASSET_VIDEOS = USERS_SHARED_PREFS + ".fetched_asset_videos";
	private static final String KEY_ASSET_LOCATION = USERS_SHARED_PREFS + ".fetched_asset_location";
	/**
	 * This and the next constant are prefixes, not full keys: the caller's key is appended, so key
	 * "home" gives "...fetched_asset_list_home" for lists and "...fetched_asset_map_home" for
	 * maps, and the two never collide.
	 */
	private static final String KEY_ASSET_MAP_NAME = USERS_SHARED_PREFS + ".fetched_asset_map_";
	private static final String KEY_ASSET_LIST_NAME = USERS_SHARED_PREFS + ".fetched_asset_list_";
	private static final String KEY_DISMISSED_IOTDS = USERS_SHARED_PREFS + ".dismissed_iotds";
	private static final String KEY_IOTD_DONE = USERS_SHARED_PREFS + ".iotd_done";
	private static final String KEY_INSTALL_TRACKING_SETUP = USERS_SHARED_PREFS + ".metrics.install_tracking_setup";
	private static final String KEY_IOTD_TUTORIAL_COMPLETED = USERS_SHARED_PREFS + ".iotd_tutorial_completed";
	private static final String KEY_DISCOVER_IOTD_TUTORIAL_COMPLETED = USERS_SHARED_PREFS + ".discover_iotd_tutorial_completed";
	private static final String KEY_CUSTOM_RATING_DIALOG_SHOWN = USERS_SHARED_PREFS + ".custom_rating_dialog_shown";
    private static final String KEY_SHOULD_VIDEO_AUTOPLAY = USERS_SHARED_PREFS + ".autoplay_video";
    private static final String KEY_LOCATION_AUTH_REQUESTED = USERS_SHARED_PREFS + ".location_authorization_requested";
    private static final String KEY_LOCATION_ATTEMPTED = USERS_SHARED_PREFS + ".location_obtained";
    private static final String KEY_LOCATION_RESOLUTION_REQUESTED = USERS_SHARED_PREFS + ".location_resolution_requested";
    private static final String KEY_RECOMMENDATION_VERSION = USERS_SHARED_PREFS + ".recommendation_version";
    private static final String KEY_CAMERA_PERMISSION = USERS_SHARED_PREFS + ".camera_permission";
    private static final String KEY_LIBRARY_PERMISSION = USERS_SHARED_PREFS + ".library_permission";
	private static final String KEY_VERIFICATION_LAST_SHOWN = USERS_SHARED_PREFS + ".verification_last_shown";
	private static final String KEY_HOMEFEED_TOUR_VERSION = USERS_SHARED_PREFS + ".homefeedtour_version";
	private static final String KEY_PROFILE_TOUR_VERSION = USERS_SHARED_PREFS + ".profiletour_version";
	private static final String KEY_FIRST_TIME_APP_OPEN = USERS_SHARED_PREFS + ".first_time_app_open";
	private static final String KEY_NOTIFICATION_REQUESTED = USERS_SHARED_PREFS + ".notification_requested";
	private static final String KEY_MISSING_PAYMENT_DETAILS = USERS_SHARED_PREFS + ".missing_payment_details";
	private static final String KEY_REDEEM_REWARD = USERS_SHARED_PREFS + ".redeem_reward";
	private static final String KEY_CONTACTS_PERMISSION_DIALOG_SHOWN = USERS_SHARED_PREFS + ".contacts_permission_dialog_shown";
	private static final String KEY_ACCESS_TO_IMAGES_CAMERA = USERS_SHARED_PREFS + ".access_to_images_camera";
	private static final String KEY_ACCESS_TO_IMAGES_LIBRARY = USERS_SHARED_PREFS + ".access_to_images_library";
	private static final String KEY_HASHTAGFEED_TOUR_VERSION = USERS_SHARED_PREFS + ".hashtagfeedtour_version";
	private static final String SILENT_NOTIFICATION_DATA = USERS_SHARED_PREFS + ".silent_notification_data";

    /**
     * Null until the first checkInitialized call, then reused by every accessor; only clearing the
     * file's contents happens later, never reopening it.
     */
    private static SharedPreferences preferences;
    private static boolean sInitialized = false;

    /**
     * The first call opens the file with the Context passed in and sets sInitialized; any later
     * call, whatever Context it passes, leaves the cached handle as it is. The Context on that
     * first call must be non-null.
     */
    private static void checkInitialized(Context context){
        if(!sInitialized){
            preferences = context.getSharedPreferences(USERS_SHARED_PREFS, Context.MODE_PRIVATE);
            sInitialized = true;
        }
    }

    /**
     * Removes every key in the file, including cached asset JSON, counters and the dismissed list,
     * so each getter then returns its default: getIsCommunityCtaToShow gives true again and
     * fetchUserAppRating gives -1. The cached handle stays valid afterwards.
     */
    public static void clearAllPreferences(Context context){
    	Timber.d("clearing all preferences");
        checkInitialized(context);
        preferences.edit().clear().apply();
    }

	/**
	 * Defaults to true, so the CTA counts as due until a false is stored.
	 */
	public static boolean getIsCommunityCtaToShow(Context context) {
		checkInitialized(context);
		return preferences.getBoolean(KEY_COMMUNITY_CTA, true);
	}

	public static void setIsCommunityCtaToShow(Context context, boolean bool) {
		setBoolean(context, KEY_COMMUNITY_CTA, bool);
	}

	/**
	 * Defaults to true; setYoutubeErrorShown only ever writes false, so after one call this stays
	 * false until clearAllPreferences.
	 */
	public static boolean getShouldShowYoutubeErrorDialog(Context context) {
		checkInitialized(context);
		return preferences.getBoolean(KEY_SHOW_YOUTUBE_ERROR, true);
	}

	public static void setYoutubeErrorShown(Context context) {
		setBoolean(context, KEY_SHOW_YOUTUBE_ERROR, false);
	}

	/**
	 * Although the name reads like a flag, this is an int that defaults to 0; setIsDashboardToShow
	 * overwrites it with whatever count the caller passes.
	 */
	public static int getIsDashboardToShow(Context context) {
		checkInitialized(context);
		return preferences.getInt(KEY_DASHBOARD_CTA, 0);
	}

	public static void setIsDashboardToShow(Context context, int count) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(KEY_DASHBOARD_CTA, count);
		editor.apply();
	}

	@Deprecated
    public static long getLastAppOpenedDate(Context context) {
        checkInitialized(context);
        return preferences.getLong(KEY_APP_LAST_OPENED_DATE,0);
    }

	@Deprecated
    public static void setLastAppOpenedDate(Context context, long date) {
        checkInitialized(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(KEY_APP_LAST_OPENED_DATE, date);
        editor.apply();
    }

	/**
	 * Returns 0 when no SMS was recorded, and 0 is smaller than any real epoch-millis value a
	 * caller could have stored.
	 */
	public static long getLastVerificationSmsTimestamp(Context context) {
		checkInitialized(context);
		return preferences.getLong(KEY_LAST_VERIFICATION_SMS_TIMESTAMP,0);
	}

	public static void setLastVerificationSmsTimestamp(Context context, long date) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(KEY_LAST_VERIFICATION_SMS_TIMESTAMP, date);
		editor.apply();
	}

	public static long getLastVerificationEmailTimestamp(Context context) {
		checkInitialized(context);
		return preferences.getLong(KEY_LAST_VERIFICATION_EMAIL_TIMESTAMP,0);
	}

	public static void setLastVerificationEmailTimestamp(Context context, long date) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(KEY_LAST_VERIFICATION_EMAIL_TIMESTAMP, date);
		editor.apply();
	}

	/**
	 * Returns 0 when unset; the setter stores the caller's long unchanged, with no check against
	 * the current time.
	 */
	public static long getExpiryTs(Context context){
		checkInitialized(context);
		return preferences.getLong(KEY_429_EXPIRY_TS, 0);
	}

	public static void setExpiryTS(Context context, long ts){
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(KEY_429_EXPIRY_TS, ts);
		editor.apply();
	}

	/**
	 * Returns "" rather than null when absent, so callers can test isEmpty() without a null check.
	 */
	public static String getPendingSmsSignupInfo(Context context) {
		checkInitialized(context);
		return preferences.getString(KEY_SMS_VERIFICATION_PENDING_SIGNUP,"");
	}

	public static void setPendingSmsSignupInfo(Context context, String phone) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_SMS_VERIFICATION_PENDING_SIGNUP, phone);
		editor.apply();
	}

	public static String getPendingSmsUpdatePhoneInfo(Context context) {
		checkInitialized(context);
		return preferences.getString(KEY_SMS_VERIFICATION_PENDING_UPDATE_PHONE,"");
	}

	public static void setPendingSmsUpdatePhoneInfo(Context context, String phone) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_SMS_VERIFICATION_PENDING_UPDATE_PHONE, phone);
		editor.apply();
	}

	public static String getPendingEmailAddress(Context context) {
		checkInitialized(context);
		return preferences.getString(KEY_EMAIL_VERIFICATION_PENDING,"");
	}

	public static void setPendingEmailAddress(Context context, String emailAddress) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_EMAIL_VERIFICATION_PENDING, emailAddress);
		editor.apply();
	}

	/**
	 * Android treats putString(key, null) as remove(key), so both phone getters return ""
	 * afterwards; the pending email address is left as it is.
	 */
	public static void clearPendingSmsInfo(Context context) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_SMS_VERIFICATION_PENDING_SIGNUP, null);
		editor.putString(KEY_SMS_VERIFICATION_PENDING_UPDATE_PHONE, null);
		editor.apply();
	}

	//region Developer Settings
	public static boolean isDeveloperSettingsEnabled(Context context) {
		checkInitialized(context);
		return preferences.getBoolean(KEY_DEVELOPER_SETTINGS_VISIBLE, false);
	}
	public static void setDeveloperSettingsEnabled(Context context, boolean value) {
		setBoolean(context, KEY_DEVELOPER_SETTINGS_VISIBLE, value);
	}
	@Deprecated
	public static void setDeveloperSettingsFirstTimeOnboardingPassed(Context context, String lastStartedTimeString, String lastUpdatedTimeString, String errorMessage) {
		checkInitialized(context);
		boolean hadErrors = errorMessage.length() > 0;

		String onboardingStatusMessage = "Request started: " + lastStartedTimeString + "\n" +
				"Request updated: " + lastUpdatedTimeString + "\n" +
				"Had errors: " + hadErrors;

		if (hadErrors) {
			onboardingStatusMessage  += "\n" +
					"Error message: " + errorMessage;
		}
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_DEVELOPER_SETTING_FIRST_TIME_ONBOARDING_PASSED, onboardingStatusMessage);
		editor.apply();
	}
	@Deprecated
	public static String getDeveloperSettingsFirstTimeOnboardingPassed(Context context) {
		checkInitialized(context);
		return preferences.getString(KEY_DEVELOPER_SETTING_FIRST_TIME_ONBOARDING_PASSED, "");
	}
	//endregion

	public static boolean getShouldShowSharingTooltip(Context context) {
		checkInitialized(context);
		return preferences.getBoolean(KEY_APP_SHOULD_SHOW_SHARING_TOOLTIP, true);
	}

	public static void setShouldShowSharingTooltip(Context context, boolean bool) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_APP_SHOULD_SHOW_SHARING_TOOLTIP, bool);
		editor.apply();
	}

    /**
     * Shared by several setters; each call opens its own editor and applies a single key.
     */
    private static void setBoolean(Context context, String key, boolean value){
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.apply();
	}

	/**
	 * Does the same as setBoolean for a long, and also logs the value at debug level under the tag
	 * "SharedPref".
	 */
	private static void setLong(Context context, String key, long value){
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, value);
		Log.d("SharedPref", "setLong: "+value);
		editor.apply();
	}

	/**
	 * Defaults to false; setKeyInstallTrackingSetup only ever writes true.
	 */
	public static boolean isInstallTrackingSetup(Context context) {
		checkInitialized(context);
		return preferences.getBoolean(KEY_INSTALL_TRACKING_SETUP, false);
	}

	public static void setKeyInstallTrackingSetup(Context context) {
		setBoolean(context, KEY_INSTALL_TRACKING_SETUP, true);
	}

	/**
	 * Only ever writes true, so the tutorial counts as completed until clearAllPreferences runs.
	 * setBoolean calls checkInitialized again, which returns at once.
	 */
	public static void setIOTDTutorialCompleted(Context context) {
        checkInitialized(context);
        setBoolean(context, KEY_IOTD_TUTORIAL_COMPLETED, true);
    }

    public static boolean hasIOTDTutorialBeenCompleted(Context context) {
        checkInitialized(context);
        return preferences.getBoolean(KEY_IOTD_TUTORIAL_COMPLETED, false);
    }

	/**
	 * Same one-way true flag as the IOTD tutorial, but stored under its own key, so completing one
	 * tutorial does not mark the other.
	 */
	public static void setDiscoverIOTDTutorialCompleted(Context context) {
		checkInitialized(context);
		setBoolean(context, KEY_DISCOVER_IOTD_TUTORIAL_COMPLETED, true);
	}

	public static boolean hasDiscoverIOTDTutorialBeenCompleted(Context context) {
		checkInitialized(context);
		return preferences.getBoolean(KEY_DISCOVER_IOTD_TUTORIAL_COMPLETED, false);
	}

	/**
	 * Defaults to true, so the tooltip shows until the setter stores false.
	 */
	public static boolean getPrivateChallengeTooltip(Context context) {
	    checkInitialized(context);
	    return preferences.getBoolean(KEY_PRIVATE_CHALLENGE_TOOLTIP, true);
    }

    public static void setPrivateChallengeTooltip(Context context, boolean bool) {
        checkInitialized(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_PRIVATE_CHALLENGE_TOOLTIP, bool);
        editor.apply();
    }

    /**
     * date must be non-null; it is stored as epoch milliseconds under the last-fetched key through
     * setLong, which also logs the value.
     */
    public static void setIOTDFirstFetchDate(Context context, Date date) {
	    checkInitialized(context);
        setLong(context, KEY_IOTD_LAST_FETCHED_DATE, date.getTime());
    }

    /**
     * Never returns null: when nothing is stored, it returns new Date(0), the epoch.
     */
    public static Date getIOTDFirstFetchDate(Context context) {
	    checkInitialized(context);
	    return new Date(preferences.getLong(KEY_IOTD_LAST_FETCHED_DATE, 0));
    }
	/**
	 * Reads the stored JSON array (default "[]"), copies it into an ArrayList because
	 * Arrays.asList returns a fixed-size list, appends the id, and writes it back using Guava's
	 * Longs.toArray. Example: stored "[5]" plus id 7 gives "[5,7]". Ids that are already present
	 * are not filtered, so adding the same id twice stores it twice. iotd must be non-null,
	 * because Longs.toArray rejects null elements.
	 */
	public static void trackDismissedIotd(Context context, Long iotd) {
		checkInitialized(context);
		Gson gson = new Gson();
		Long[] existing = gson.fromJson(preferences.getString(KEY_DISMISSED_IOTDS, "[]"), Long[].class);
		ArrayList<Long> list = new ArrayList<>(Arrays.asList(existing));
		list.add(iotd);

		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_DISMISSED_IOTDS, gson.toJson(Longs.toArray(list)));
		editor.apply();
	}
	/**
	 * Returns ids in the order they were added, or an empty array when none are stored.
	 */
	public static Long[] fetchDismissedIOTDList(Context context) {
		checkInitialized(context);
		Gson gson = new Gson();
		return gson.fromJson(preferences.getString(KEY_DISMISSED_IOTDS, "[]"), Long[].class);
	}

	@SuppressWarnings("unused")
	public static void clearDismissedIOTDList(Context context) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_DISMISSED_IOTDS, "[]");
		editor.apply();
	}

	/**
	 * Defaults to false; unlike the tutorial flags, the setter can also reset it to false.
	 */
	public static void setIOTDDone(Context context, boolean isDone) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_IOTD_DONE, isDone);
		editor.apply();
	}
	public static boolean isIOTDDone(Context context) {
		checkInitialized(context);
		return preferences.getBoolean(KEY_IOTD_DONE, false);
	}

	/**
	 * Each group has its own key, made of the base key, "_" and the slug. For example, slug
	 * "hikers" gives "...groups_grow_banner_dismissed_hikers". A null slug becomes the text "null"
	 * when the strings are joined.
	 */
	public static void setGrowGroupBannerDismissed(Context context, boolean dismissed, String groupSlug) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_GROW_GROUP_BANNER_DISMISSED + "_" + groupSlug, dismissed);
		editor.apply();
	}
	public static boolean hasGrowGroupBannerBeenDismissed(Context context, String groupSlug){
		checkInitialized(context);
		return preferences.getBoolean(KEY_GROW_GROUP_BANNER_DISMISSED + "_" + groupSlug, false);
	}

	/**
	 * Reads the current count and stores count + 1 in two separate steps. If nothing is stored,
	 * the first call writes 1 and the second writes 2.
	 */
	public static void incrementAppUserCount(Context context) {
		checkInitialized(context);
		int count = getAppUserCount(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(KEY_USER_APP_VISIT_COUNT, count + 1);
		editor.apply();
	}

	public static int getAppUserCount(Context context) {
		checkInitialized(context);
		return preferences.getInt(KEY_USER_APP_VISIT_COUNT, 0);
	}

	/**
	 * rating is an Integer that is unboxed for putInt, so passing null throws
	 * NullPointerException.
	 */
	public static void setUserAppRating(Integer rating, Context context) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(KEY_USER_APP_RATING, rating);
		editor.apply();
	}
	/**
	 * Returns -1 when no rating has been stored, so "never rated" can be told apart from any
	 * rating the caller saved.
	 */
	public static int fetchUserAppRating(Context context) {
		checkInitialized(context);
		return preferences.getInt(KEY_USER_APP_RATING, -1);
	}

	/**
	 * Defaults to false until the dialog is recorded as shown.
	 */
	public static void setCustomRatingDialogShown(boolean shown, Context context) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_CUSTOM_RATING_DIALOG_SHOWN, shown);
		editor.apply();
	}
	public static boolean fetchCustomRatingDialogShown(Context context) {
		checkInitialized(context);
		return preferences.getBoolean(KEY_CUSTOM_RATING_DIALOG_SHOWN, false);
	}

	/**
	 * Defaults to false, so videos do not autoplay until the setter stores true.
	 */
	public static void setAutoPlayVideo(boolean autoPlay, Context context) {
        checkInitialized(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_SHOULD_VIDEO_AUTOPLAY, autoPlay);
        editor.apply();
    }
    public static boolean getShouldAutoPlayVideo(Context context) {
        checkInitialized(context);
        return preferences.getBoolean(KEY_SHOULD_VIDEO_AUTOPLAY, false);
    }

    /**
     * Writes the value to the location-authorization-requested key, which the paired getter reads
     * with a default of false.
     */
    public static void setAuthorizationForLocationShown(boolean shown, Context context) {
	    checkInitialized(context);
	    SharedPreferences.Editor editor = preferences.edit();
	    editor.putBoolean(KEY_LOCATION_AUTH_REQUESTED, shown);
	    editor.apply();
	}
	public static boolean getAuthorizationForLocationShown(Context context) {
	    checkInitialized(context);
	    return preferences.getBoolean(KEY_LOCATION_AUTH_REQUESTED, false);
	}
	/**
	 * This and the resolution flag below each have their own key and default to false.
	 */
	public static void setLocationAttempted(boolean attempted, Context context) {
      checkInitialized(context);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean(KEY_LOCATION_ATTEMPTED, attempted);
      editor.apply();
	}
	public static boolean getLocationAttempted(Context context) {
      checkInitialized(context);
      return preferences.getBoolean(KEY_LOCATION_ATTEMPTED, false);
	}
	public static void setLocationResolutionRequested(boolean attempted, Context context) {
      checkInitialized(context);
      SharedPreferences.Editor editor = preferences.edit();
      editor.putBoolean(KEY_LOCATION_RESOLUTION_REQUESTED, attempted);
      editor.apply();
	}
	public static boolean getLocationResolutionRequested(Context context) {
      checkInitialized(context);
      return preferences.getBoolean(KEY_LOCATION_RESOLUTION_REQUESTED, false);
	}
	/**
	 * Uses the Gson provided by Injector's app component instead of a new Gson, so any settings on
	 * that instance shape the JSON. The same caller key must be passed to getAssetsList to read
	 * the value back.
	 */
	public static void saveAssetsList(Context context, String key, AssetsPayload assetsPayload){
		checkInitialized(context);
		Gson gson = Injector.getAppComponent().provideGson();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_ASSET_LIST_NAME + key, gson.toJson(assetsPayload));
		editor.apply();
	}
	/**
	 * Returns null when the key is absent or holds an empty string; otherwise Gson parses the
	 * stored JSON into an AssetsPayload, and Gson throws if the JSON does not match that type.
	 */
	public static AssetsPayload getAssetsList(Context context, String key){
		checkInitialized(context);
		Gson gson = Injector.getAppComponent().provideGson();
		String json = preferences.getString(KEY_ASSET_LIST_NAME + key, null);
		if (!TextUtils.isEmpty(json)) {
			return gson.fromJson(json, AssetsPayload.class);
		}
		return null;
	}

	/**
	 * Same scheme as saveAssetsList, but under the map prefix, and read back with getAssetsMap as
	 * an AssetsPayloadMap.
	 */
	public static void saveAssetsMap(Context context, String key, AssetsPayloadMap assetsPayload){
		checkInitialized(context);
		Gson gson = Injector.getAppComponent().provideGson();
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_ASSET_MAP_NAME + key, gson.toJson(assetsPayload));
		editor.apply();
	}
	public static AssetsPayloadMap getAssetsMap(Context context, String key){
		checkInitialized(context);
		Gson gson = Injector.getAppComponent().provideGson();
		String json = preferences.getString(KEY_ASSET_MAP_NAME + key, null);

		if (!TextUtils.isEmpty(json)) {
			return gson.fromJson(json, AssetsPayloadMap.class);
		}
		return null;
	}

    /**
     * One of two saveLocationAssets overloads, chosen by the argument's static type: this one
     * takes VideoAssetsPayloads, writes the video key and is read back by getVideoAssets.
     */
    public static void saveLocationAssets(Context context, VideoAssetsPayloads assetsPayload){
        checkInitialized(context);
        Gson gson = Injector.getAppComponent().provideGson();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_ASSET_VIDEOS, gson.toJson(assetsPayload));
        editor.apply();
    }
    /**
     * Returns null when no video payload is stored or the stored string is empty.
     */
    public static VideoAssetsPayloads getVideoAssets(Context context){
        checkInitialized(context);
        Gson gson = Injector.getAppComponent().provideGson();
        String json = preferences.getString(KEY_ASSET_VIDEOS, null);
		if (!TextUtils.isEmpty(json)) {
			return gson.fromJson(json, VideoAssetsPayloads.class);
		}
		return null;
    }

    /**
     * This overload takes LocationAssetsPayload and writes the location key, which
     * getLocationAssets reads.
     */
    public static void saveLocationAssets(Context context, LocationAssetsPayload assetsPayload){
        checkInitialized(context);
        Gson gson = Injector.getAppComponent().provideGson();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_ASSET_LOCATION, gson.toJson(assetsPayload));
        editor.apply();
    }
    public static LocationAssetsPayload getLocationAssets(Context context){
	    checkInitialized(context);
        Gson gson = Injector.getAppComponent().provideGson();
        String json = preferences.getString(KEY_ASSET_LOCATION, null);

		if (!TextUtils.isEmpty(json)) {
			return gson.fromJson(json, LocationAssetsPayload.class);
		}
		return null;
    }

    /**
     * Returns null when unset (unlike the pending phone and email getters, which return ""), so
     * callers can tell "never recorded" from a stored version string.
     */
    public static String getRecommendationVersion(Context context) {
	    checkInitialized(context);
		return preferences.getString(KEY_RECOMMENDATION_VERSION, null);
	}
	public static void setRecommendationVersion(Context context, String versionNumber) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_RECOMMENDATION_VERSION, versionNumber);
		editor.apply();
	}

	/**
	 * This and the home-feed and profile tour getters below work the same way: each version string
	 * defaults to null.
	 */
	public static String getHashtagFeedTourVersion(Context context) {
        checkInitialized(context);
        return preferences.getString(KEY_HASHTAGFEED_TOUR_VERSION, null);
    }
    public static void setHashtagFeedTourVersion(Context context, String versionNumber) {
        checkInitialized(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_HASHTAGFEED_TOUR_VERSION, versionNumber);
        editor.apply();
    }

	public static String getHomeFeedTourVersion(Context context) {
		checkInitialized(context);
		return preferences.getString(KEY_HOMEFEED_TOUR_VERSION, null);
	}
	public static void setHomeFeedTourVersion(Context context, String versionNumber) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_HOMEFEED_TOUR_VERSION, versionNumber);
		editor.apply();
	}

	public static String getProfileTourVersion(Context context) {
		checkInitialized(context);
		return preferences.getString(KEY_PROFILE_TOUR_VERSION, null);
	}
	public static void setProfileTourVersion(Context context, String versionNumber) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(KEY_PROFILE_TOUR_VERSION, versionNumber);
		editor.apply();
	}

	/**
	 * Stored as int 1 or 0 instead of a boolean, so that a missing key (read as -1) can be told
	 * apart. The getter turns -1 into null: never set gives null, true gives 1 and then true.
	 */
	public static void setCameraPermission(Context context, boolean cameraPermission) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(KEY_CAMERA_PERMISSION, cameraPermission ? 1 : 0);
		editor.apply();
	}
	public static Boolean getCameraPermission(Context context) {
		checkInitialized(context);
		int value = preferences.getInt(KEY_CAMERA_PERMISSION, -1);

		if (value == -1) {
			return null;
		}
		return value == 1;
	}
	public static void setLibraryPermission(Context context, boolean libraryPermission) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(KEY_LIBRARY_PERMISSION, libraryPermission ? 1 : 0);
		editor.apply();
	}
	/**
	 * Any stored value other than -1 and 1 reads as false; the setter only ever writes 1 or 0.
	 */
	public static Boolean getLibraryPermission(Context context) {
		checkInitialized(context);
		int value = preferences.getInt(KEY_LIBRARY_PERMISSION, -1);

		if (value == -1) {
			return null;
		}
		return value == 1;
	}
	/**
	 * Stores the argument as given under the dialog-shown key; the getter returns a boxed Boolean,
	 * but it is never null because getBoolean defaults to false.
	 */
	public static void setContactsPermissionDialogShown(Context context, boolean hidden){
        checkInitialized(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_CONTACTS_PERMISSION_DIALOG_SHOWN, hidden);
        editor.apply();
    }
    public static Boolean getContactsPermissionDialogShown(Context context){
        checkInitialized(context);
        return preferences.getBoolean(KEY_CONTACTS_PERMISSION_DIALOG_SHOWN, false);
    }

	/**
	 * permission is a Boolean that is unboxed by the ternary, so null throws NullPointerException
	 * rather than storing "unknown".
	 */
	public static void setAccessToImagesCamera(Context context, Boolean permission) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(KEY_ACCESS_TO_IMAGES_CAMERA, permission ? 1 : 0);
		editor.apply();
	}
	/**
	 * Unlike getCameraPermission, this checks 1 and 0 explicitly, so any other stored int, as well
	 * as a missing key, returns null.
	 */
	public static Boolean getAccessToImagesCamera(Context context) {
		checkInitialized(context);
		int value = preferences.getInt(KEY_ACCESS_TO_IMAGES_CAMERA, -1);

		if (value == 1) {
			return true;
		} else if (value == 0) {
			return false;
		} else {
			return null;
		}
	}
	public static void setAccessToImagesLibrary(Context context, Boolean permission) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(KEY_ACCESS_TO_IMAGES_LIBRARY, permission ? 1 : 0);
		editor.apply();
	}
	public static Boolean getAccessToImagesLibrary(Context context) {
		checkInitialized(context);
		int value = preferences.getInt(KEY_ACCESS_TO_IMAGES_LIBRARY, -1);

		if (value == 1) {
			return true;
		} else if (value == 0) {
			return false;
		} else {
			return null;
		}
	}
	/**
	 * fetchVerificationLastShown returns 0 until a timestamp has been stored here.
	 */
	public static void setVerificationLastShown(long ts, Context context) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(KEY_VERIFICATION_LAST_SHOWN, ts);
		editor.apply();
	}
    public static long fetchVerificationLastShown(Context context) {
        checkInitialized(context);
        return preferences.getLong(KEY_VERIFICATION_LAST_SHOWN, 0);
    }

	/**
	 * Only ever writes false; fetchFirstTimeAppOpen returns true until this has been called once,
	 * and again after clearAllPreferences.
	 */
	public static void setFirstTimeAppOpen(Context context) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_FIRST_TIME_APP_OPEN, false);
		editor.apply();
	}

	public static boolean fetchFirstTimeAppOpen(Context context){
		checkInitialized(context);
		return preferences.getBoolean(KEY_FIRST_TIME_APP_OPEN, true);
	}

	/**
	 * A one-way flag: it only writes true, and fetchNotificationRequested returns false until
	 * then.
	 */
	public static void setNotificationRequested(Context context) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_NOTIFICATION_REQUESTED, true);
		editor.apply();
	}

	public static boolean fetchNotificationRequested(Context context){
		checkInitialized(context);
		return preferences.getBoolean(KEY_NOTIFICATION_REQUESTED, false);
	}

	/**
	 * Defaults to false; the setter can store either value.
	 */
	public static void setMissingPaymentDetails(Context context, boolean missingDetails) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_MISSING_PAYMENT_DETAILS, missingDetails);
		editor.apply();
	}

	public static boolean fetchMissingPaymentDetails(Context context) {
		checkInitialized(context);
		return preferences.getBoolean(KEY_MISSING_PAYMENT_DETAILS, false);
	}

	/**
	 * Stores the argument as given under the redeem-reward key; fetchRedeemReward defaults to
	 * false.
	 */
	public static void setRedeemReward(Context context, boolean missingDetails) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(KEY_REDEEM_REWARD, missingDetails);
		editor.apply();
	}

	public static boolean fetchRedeemReward(Context context) {
		checkInitialized(context);
		return preferences.getBoolean(KEY_REDEEM_REWARD, false);
	}

	/**
	 * Serialises with a new plain Gson, not the injected one. A null payload is stored as the text
	 * "null", which Gson later parses back to null.
	 */
	public static void setSilentNotificationData(Context context, Map<String, String> payload) {
		checkInitialized(context);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(SILENT_NOTIFICATION_DATA, new Gson().toJson(payload)).apply();
		editor.apply();
	}

	/**
	 * Returns null both when nothing is stored and when the stored JSON is "null".
	 */
	public static Map<String, String> fetchSilentNotificationData(Context context) {
		checkInitialized(context);
		String json = preferences.getString(SILENT_NOTIFICATION_DATA, null);
		if (json == null) {
			return null;
		}
		// The anonymous TypeToken subclass, which here is Guava's rather than Gson's, captures the
		// full Map<String, String> type, which Map.class would lose. Its getType() gives a
		// java.lang.reflect.Type that Gson's fromJson accepts.
		Type stringStringMap = new TypeToken<Map<String, String>>() {
		}.getType();
		return new Gson().fromJson(json, stringStringMap);
	}
}
