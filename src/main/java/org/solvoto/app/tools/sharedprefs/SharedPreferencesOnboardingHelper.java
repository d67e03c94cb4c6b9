/*
 * Keeps onboarding state in its own private preferences file: a done flag that can be read and
 * written, plus a clear that wipes the whole file. The file is opened on whichever call comes
 * first and cached in static fields.
 */
package org.solvoto.app.tools.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesOnboardingHelper {

    private static final String SHARED_PREFS_NAME = "org.solvoto.shared_preferences.onboarding";

    private static final String KEY_ONBOARDING_SCREEN_RESULT_PREFIX = SHARED_PREFS_NAME + ".screen_result";
    private static final String KEY_ONBOARDING_CURRENT_PAGE = SHARED_PREFS_NAME + ".current_page";
    private static final String KEY_ONBOARDING_DONE = SHARED_PREFS_NAME + ".done";
    private static final String KEY_ONBOARDING_VERSION = SHARED_PREFS_NAME + ".version";

    private static boolean sInitialized;
    private static SharedPreferences mPrefs;

    /**
     * Uses the context of the first call only; later calls reuse the cached instance.
     */
    private static void checkInitialized(Context context) {
        if (!sInitialized) {
            mPrefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
            sInitialized = true;
        }
    }

    //  DONE  //


    /**
     * Check if the onboarding has already been done
     * @param context
     * @return
     */
    public static boolean isOnboardingDone(Context context) {
        // Defaults to false when nothing was stored, so a fresh install or a cleared file reports
        // onboarding as not done.
        checkInitialized(context);

        // get onboarding done
        return mPrefs.getBoolean(KEY_ONBOARDING_DONE, false);
    }

    /**
     * Store whether onboarding has been done
     * @param context
     * @param onboardingDone
     */
    public static void setOnboardingDone(Context context, boolean onboardingDone) {
        checkInitialized(context);

        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putBoolean(KEY_ONBOARDING_DONE, onboardingDone);
        // apply writes asynchronously, but the in-memory value changes at once, so
        // isOnboardingDone returns the new flag right away.
        editor.apply();
    }

    public static void clearOnboardingPreferences(Context context) {
        checkInitialized(context);
        // Removes every key in this file, not just the done flag, so isOnboardingDone returns
        // false afterwards.
        mPrefs.edit().clear().apply();
    }



}
