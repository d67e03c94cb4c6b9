/*
 * Remembers which tooltips have already been shown, as boolean flags in a private
 * SharedPreferences file. A tooltip identifier from GwTooltipConstants becomes a storage key
 * through a static map and is then prefixed with a caller-chosen scope, so one tooltip can carry
 * separate flags under different scopes. The preferences object is fetched from the first Context
 * passed in and kept in a static field for every later call. setTooltipShown commits its write
 * synchronously, while clearPreferences applies asynchronously and removes the flags for every
 * scope at once.
 */
package org.solvoto.app.rx.widget.tooltip;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SharedPrefTooltips {

    private static final String TOOLTIPS_SHARED_PREFS = "org.solvoto.tooltips_shared_preferences";

    /**
     * Stored flags are found by these strings, so changing a value leaves the old flags
     * unreachable and the tooltip counts as unseen again.
     */
    private static final String KEY_LIKE_POST = "org.solvoto.tooltips_shared_preferences_LIKE_POST";
    private static final String KEY_BUILD_RESUME = "org.solvoto.tooltips_shared_preferences_BUILD_RESUME";
    private static final String KEY_ENTER_EXP_TITLE = "org.solvoto.tooltips_shared_preferences_ENTER_EXP_TITLE";
    private static final String KEY_ENTER_EXP_DESC = "org.solvoto.tooltips_shared_preferences_KEY_ENTER_EXP_DESC";
    private static final String KEY_ADD_HASHTAGS_ACHEIVEMENT = "org.solvoto.tooltips_shared_preferences_KEY_ADD_HASHTAGS";
    private static final String KEY_ADD_HASHTAGS_IDEA = "org.solvoto.tooltips_shared_preferences_KEY_ADD_HASHTAGS_IDEA";
    private static final String KEY_ADD_HASHTAGS_QUESTION = "org.solvoto.tooltips_shared_preferences_KEY_ADD_HASHTAGS_QUESTION";
    private static final String KEY_ADD_HASHTAGS_POST = "org.solvoto.tooltips_shared_preferences_KEY_ADD_HASHTAGS_POST";
    private static final String KEY_ADD_FIRST_EXP = "org.solvoto.tooltips_shared_preferences_KEY_ADD_FIRST_EXP";
    private static final String KEY_SHARE_EXP = "org.solvoto.tooltips_shared_preferences_KEY_SHARE_EXP";
    private static final String KEY_FOLLOW_ME = "org.solvoto.tooltips_shared_preferences_KEY_FOLLOW_ME";
    private static final String KEY_CUSTOMIZE_OPPORTUNITIES = "org.solvoto.tooltips_shared_preferences_CUSTOMIZE_OPPORTUNITIES";
    private static final String KEY_SAVE_OPPORTUNITY = "org.solvoto.tooltips_shared_preferences_SAVE_OPPORTUNITY";
    private static final String KEY_CAMERA = "org.solvoto.tooltips_shared_preferences__CAMERA";
    private static final String KEY_EXPERIENCE_LIKE = "org.solvoto.tooltips_shared_preferences_EXPERIENCE_LIKE";
    private static final String KEY_COMPLETE_PROFILE = "org.solvoto.tooltips_shared_preferences_COMPLETE_PROFILE";
    private static final String KEY_GROW_GROUP = "org.solvoto.tooltips_shared_preferences_GROW_GROUP";
    private static final String KEY_ACHEIVEMENT_TOGGLE = "org.solvoto.tooltips_shared_preferences_ACHEIVEMENT_TOGGLE";


    private static SharedPreferences sharedPreferences;
    /**
     * Filled once in the static block; MICROPHONE and ENTER_COUNTRY_CODE_PHONE_NO_TEXT have no
     * entry, so get returns null for them and both build the same key ending in ":null".
     */
    private static Map<String, String> tooltipToKeyMap = new HashMap<>();

    static {
        tooltipToKeyMap.put(GwTooltipConstants.LIKE_POST_TEXT, KEY_LIKE_POST);
        tooltipToKeyMap.put(GwTooltipConstants.BUILD_RESUME_TEXT, KEY_BUILD_RESUME);
        tooltipToKeyMap.put(GwTooltipConstants.ENTER_EXP_TITLE_TEXT, KEY_ENTER_EXP_TITLE);
        tooltipToKeyMap.put(GwTooltipConstants.ENTER_EXP_DESC_TEXT, KEY_ENTER_EXP_DESC);
        tooltipToKeyMap.put(GwTooltipConstants.ADD_HASHTAGS_TEXT_ACHIEVEMENT, KEY_ADD_HASHTAGS_ACHEIVEMENT);
        tooltipToKeyMap.put(GwTooltipConstants.ADD_HASHTAGS_TEXT_IDEA, KEY_ADD_HASHTAGS_IDEA);
        tooltipToKeyMap.put(GwTooltipConstants.ADD_HASHTAGS_TEXT_QUESTION, KEY_ADD_HASHTAGS_QUESTION);
        tooltipToKeyMap.put(GwTooltipConstants.ADD_HASHTAGS_TEXT_POST, KEY_ADD_HASHTAGS_POST);
        tooltipToKeyMap.put(GwTooltipConstants.ADD_FIRST_EXP_TEXT, KEY_ADD_FIRST_EXP);
        tooltipToKeyMap.put(GwTooltipConstants.SHARE_EXP_TEXT, KEY_SHARE_EXP);
        tooltipToKeyMap.put(GwTooltipConstants.FOLLOW_ME, KEY_FOLLOW_ME);
        tooltipToKeyMap.put(GwTooltipConstants.CUSTOMIZE_OPPORTUNITIES, KEY_CUSTOMIZE_OPPORTUNITIES);
        tooltipToKeyMap.put(GwTooltipConstants.SAVE_OPPORTUNITY, KEY_SAVE_OPPORTUNITY);
        tooltipToKeyMap.put(GwTooltipConstants.CAMERA, KEY_CAMERA);
        tooltipToKeyMap.put(GwTooltipConstants.EXPERIENCE_LIKE, KEY_EXPERIENCE_LIKE);
        tooltipToKeyMap.put(GwTooltipConstants.COMPLETE_PROFILE, KEY_COMPLETE_PROFILE);
        tooltipToKeyMap.put(GwTooltipConstants.GROW_GROUP, KEY_GROW_GROUP);
        tooltipToKeyMap.put(GwTooltipConstants.ACHIEVEMENT_TOGGLE, KEY_ACHEIVEMENT_TOGGLE);
    }

    /**
     * Caches the handle lazily; once it is set, later Context arguments are not used.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences(TOOLTIPS_SHARED_PREFS, Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    /**
     * Empties the whole file, all scopes and tooltips alike; apply updates memory at once and
     * writes to disk in the background.
     */
    public static void clearPreferences(Context context) {
        SharedPrefTooltips.getSharedPreferences(context).edit().clear().apply();
    }

    /**
     * The stored key is "<scope>:<pref key>". For example, scope "feed" with LIKE_POST_TEXT reads
     * "feed:org.solvoto.tooltips_shared_preferences_LIKE_POST". A missing flag reads as false, so
     * a tooltip counts as unseen until setTooltipShown stores true.
     */
    public static boolean isTooltipPreviouslyShown(Context context, String key, @GwTooltipConstants.TooltipText String tooltipText) {

        key = key + ":" + tooltipToKeyMap.get(tooltipText);

        if (key != null)
            return SharedPrefTooltips.getSharedPreferences(context).getBoolean(key, false);
        return false;
    }

    /**
     * Stores shownFlag under the same scope-prefixed key that isTooltipPreviouslyShown reads, so
     * both calls need the same scope and text, and passing false marks the tooltip as unseen
     * again.
     */
    public static void setTooltipShown(Context context, String key, @GwTooltipConstants.TooltipText String tooltipText, boolean shownFlag) {

        key = key + ":" + tooltipToKeyMap.get(tooltipText);

        // commit writes the file on the calling thread before returning, unlike the apply used by
        // clearPreferences.
        if (key != null)
            SharedPrefTooltips.getSharedPreferences(context).edit().putBoolean(key, shownFlag).commit();
        return;
    }

}
