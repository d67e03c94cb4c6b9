package org.solvoto.app.tools.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import timber.log.Timber;

/**
 * Per-video autoplay choice, stored as 1 (disabled), 0 (enabled) or absent (unknown), keyed by
 * URL.
 */
public class SharedPrefAutoPlay {

    private static final String AUTHORITY = "org.solvoto.autoplay_shared_prefs";
    private static boolean sInitialized;
    private static SharedPreferences mPrefs;
    /**
     * There is no separator after AUTHORITY, so full keys look like
     * "org.solvoto.autoplay_shared_prefsdevice.autoplay_disabled:<url>".
     */
    private static final String KEY_AUTOPLAY_DISABLED =  AUTHORITY + "device.autoplay_disabled";

    /**
     * Only the first context passed is used to open the file; later contexts are ignored.
     */
    private static void checkInitialized(Context context) {
        if (!sInitialized) {
            mPrefs = context.getSharedPreferences(AUTHORITY, Context.MODE_PRIVATE);
            sInitialized = true;
        }
    }

    public static void disableAutoPlayVideo(String url, boolean disable, Context context) {
        Timber.d(new Exception());
        checkInitialized(context);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(KEY_AUTOPLAY_DISABLED+":"+url, disable ? 1 : 0);
        editor.apply();
    }

    /*
    * Check if auto play is disabled for this video
    *
    * @param url
    * @param context
    * @return false if not known
    * */
    public static boolean isAutoPlayDisabled(String url, Context context){
        checkInitialized(context);
        // A missing entry reads as -1, so an unknown video counts as not disabled.
        return mPrefs.getInt(KEY_AUTOPLAY_DISABLED+":"+url, -1) == 1;
    }

    /*
    * Check if auto play value is unset for this video
    *
    * @param url
    * @param context
    * @return true if not known
    * */
    public static boolean isAutoPlayVideoUnset(String url, Context context){
        checkInitialized(context);
        return mPrefs.getInt(KEY_AUTOPLAY_DISABLED+":"+url, -1) == -1;
    }
}
