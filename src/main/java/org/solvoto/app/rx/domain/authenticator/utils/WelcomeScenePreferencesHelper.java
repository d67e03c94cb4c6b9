/*
 * Stores whether the welcome animation should show, in a private SharedPreferences file. Both
 * methods first open the file through checkInitialized. The Context from the first call opens it,
 * and every later call reuses that instance.
 */
package org.solvoto.app.rx.domain.authenticator.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class for accessing SharedPreferences settings related to the Welcome Scene
 */
public class WelcomeScenePreferencesHelper {

    public static final String AUTHORITY = "org.solvoto.welcome_scene_preferences";

    /**
     * The preference file name is the same string as AUTHORITY.
     */
    private static final String WELCOME_SCENE_SHARED_PREFS = AUTHORITY;

    private static final String KEY_APP_SHOULD_SHOW_WELCOME_ANIMATION =
            AUTHORITY + ".welcome_animation.show";

    private static SharedPreferences preferences;

    /**
     * Once this is set, later contexts passed in are ignored.
     */
    private static boolean sInitialized;

    private static void checkInitialized(Context context) {
        if (!sInitialized) {
            preferences = context.getSharedPreferences(WELCOME_SCENE_SHARED_PREFS, Context.MODE_PRIVATE);
            sInitialized = true;
        }
    }

    public static boolean getShouldShowWelcomeAnimation(Context context) {
        checkInitialized(context);
        // Defaults to true when the key was never written, so the animation shows until false is
        // stored.
        return preferences.getBoolean(KEY_APP_SHOULD_SHOW_WELCOME_ANIMATION, true);
    }

    public static void setShouldShowWelcomeAnimation(Context context, boolean show) {
        checkInitialized(context);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_APP_SHOULD_SHOW_WELCOME_ANIMATION, show);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

}
