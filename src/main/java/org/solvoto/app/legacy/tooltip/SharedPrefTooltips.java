package org.solvoto.app.legacy.tooltip;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import static org.solvoto.app.legacy.tooltip.GwTooltipConstants.*;

/**
 * A helper class to verify and set whether the tooltip has been shown for the screen or not
 */
public class SharedPrefTooltips {

    /**
     * The preferences are cached on the first call. Later calls reuse them whatever Context they
     * pass.
     */
    private static SharedPreferences sharedPreferences;

    private static final String TOOLTIPS_SHARED_PREFS = "org.solvoto.tooltips_shared_preferences";

    private static final String KEY_SHARE_EXP = TOOLTIPS_SHARED_PREFS + "_KEY_SHARE_EXP";

    private static final String KEY_ADD_HASHTAGS_ACHEIVEMENT = TOOLTIPS_SHARED_PREFS + "_KEY_ADD_HASHTAGS";

    private static final String KEY_ADD_HASHTAGS_POST = TOOLTIPS_SHARED_PREFS + "_KEY_ADD_HASHTAGS_POST";

    private static final String KEY_ADD_HASHTAGS_IDEA = TOOLTIPS_SHARED_PREFS + "_KEY_ADD_HASHTAGS_IDEA";

    private static final String KEY_ADD_HASHTAGS_QUESTION = TOOLTIPS_SHARED_PREFS + "_KEY_ADD_HASHTAGS_QUESTION";

    private static final String KEY_ADD_FIRST_EXP = TOOLTIPS_SHARED_PREFS + "_KEY_ADD_FIRST_EXP";

    private static final String KEY_ENTER_EXP_TITLE = TOOLTIPS_SHARED_PREFS + "_ENTER_EXP_TITLE";

    private static final String KEY_ENTER_EXP_DESC = TOOLTIPS_SHARED_PREFS + "_KEY_ENTER_EXP_DESC";

    private static final String KEY_LIKE_POST = TOOLTIPS_SHARED_PREFS + "_LIKE_POST";

    private static final String KEY_FOLLOW_ME = TOOLTIPS_SHARED_PREFS + "_KEY_FOLLOW_ME";

    private static final String KEY_CUSTOMIZE_OPPORTUNITIES= TOOLTIPS_SHARED_PREFS + "_CUSTOMIZE_OPPORTUNITIES";

    private static final String KEY_SAVE_OPPORTUNITY = TOOLTIPS_SHARED_PREFS + "_SAVE_OPPORTUNITY";

    private static final String KEY_BUILD_RESUME = TOOLTIPS_SHARED_PREFS + "_BUILD_RESUME";

    private static final String KEY_CAMERA = TOOLTIPS_SHARED_PREFS + "__CAMERA";

    private static final String KEY_EXPERIENCE_LIKE = TOOLTIPS_SHARED_PREFS + "_EXPERIENCE_LIKE";

    private static final String KEY_COMPLETE_PROFILE = TOOLTIPS_SHARED_PREFS + "_COMPLETE_PROFILE";

    private static final String KEY_GROW_GROUP = TOOLTIPS_SHARED_PREFS + "_GROW_GROUP";

    private static final String KEY_ACHEIVEMENT_TOGGLE = TOOLTIPS_SHARED_PREFS + "_ACHEIVEMENT_TOGGLE";

    /**
     * Stored preference names come from the KEY_ strings mapped here. Renaming one orphans the
     * flags already saved, so those tooltips count as not shown again.
     */
    private static Map<String, String> tooltipToKeyMap = new HashMap<>();

    static { //initialise the map
        tooltipToKeyMap.put(LIKE_POST_TEXT, KEY_LIKE_POST);
        tooltipToKeyMap.put(BUILD_RESUME_TEXT, KEY_BUILD_RESUME);
        tooltipToKeyMap.put(ENTER_EXP_TITLE_TEXT, KEY_ENTER_EXP_TITLE);
        tooltipToKeyMap.put(ENTER_EXP_DESC_TEXT, KEY_ENTER_EXP_DESC);
        tooltipToKeyMap.put(ADD_HASHTAGS_TEXT_ACHIEVEMENT, KEY_ADD_HASHTAGS_ACHEIVEMENT);
        tooltipToKeyMap.put(ADD_HASHTAGS_TEXT_IDEA, KEY_ADD_HASHTAGS_IDEA);
        tooltipToKeyMap.put(ADD_HASHTAGS_TEXT_QUESTION, KEY_ADD_HASHTAGS_QUESTION);
        tooltipToKeyMap.put(ADD_HASHTAGS_TEXT_POST, KEY_ADD_HASHTAGS_POST);
        tooltipToKeyMap.put(ADD_FIRST_EXP_TEXT, KEY_ADD_FIRST_EXP);
        tooltipToKeyMap.put(SHARE_EXP_TEXT, KEY_SHARE_EXP);
        tooltipToKeyMap.put(FOLLOW_ME, KEY_FOLLOW_ME);
        tooltipToKeyMap.put(CUSTOMIZE_OPPORTUNITIES, KEY_CUSTOMIZE_OPPORTUNITIES);
        tooltipToKeyMap.put(SAVE_OPPORTUNITY, KEY_SAVE_OPPORTUNITY);
        tooltipToKeyMap.put(CAMERA, KEY_CAMERA);
        tooltipToKeyMap.put(EXPERIENCE_LIKE, KEY_EXPERIENCE_LIKE);
        tooltipToKeyMap.put(COMPLETE_PROFILE, KEY_COMPLETE_PROFILE);
        tooltipToKeyMap.put(GROW_GROUP, KEY_GROW_GROUP);
        tooltipToKeyMap.put(ACHIEVEMENT_TOGGLE, KEY_ACHEIVEMENT_TOGGLE);
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(TOOLTIPS_SHARED_PREFS, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void clearPreferences(Context context) {
        // This removes the flags for every screen and tooltip at once.
        getSharedPreferences(context).edit().clear().apply();
    }

    /**
     * Checks if the tooltip has been shown for the screen or not
     *
     * @param context          required to get the underlying shared preferences
     * @param screenQualifier  the qualifier that uniquely identifies the screen on which tooltip
     *                         is being set
     * @param tooltipType      the tooltip which may be shown
     * @return true if tooltip has been previously {@link SharedPrefTooltips#setTooltipShown}, false otherwise
     */
    public static boolean isTooltipPreviouslyShown(Context context,
                                                   String screenQualifier,
                                                   String tooltipType) {
        // Example: screen "feed" and LIKE_POST_TEXT give the key
        // "feed:org.solvoto.tooltips_shared_preferences_LIKE_POST". The same tooltip on another
        // screen is tracked separately.
        String key = screenQualifier + ":" + tooltipToKeyMap.get(tooltipType);
        if (key != null) {
            return getSharedPreferences(context).getBoolean(key, false);
        }
        return false;
    }

    /**
     * Set the status of tooltip in shared preferences for the screen
     *
     * @param context         required to get the underlying shared preferences
     * @param screenQualifier the qualifier that uniquely identifies the screen on which tooltip
     *                        is being set
     * @param tooltipType     the tooltip for which the value needs to be modified
     * @param isTooltipShown  the tooltip status
     */
    public static void setTooltipShown(Context context,
                                       String screenQualifier,
                                       String tooltipType,
                                       boolean isTooltipShown) {
        String key = screenQualifier + ":" + tooltipToKeyMap.get(tooltipType);
        if (key != null) {
            // commit writes synchronously and blocks the calling thread until the write finishes,
            // unlike the apply in clearPreferences.
            getSharedPreferences(context).edit().putBoolean(key, isTooltipShown).commit();
        }
    }
}
