/*
 * Defines string keys that name each static tooltip, where each key's value equals its constant
 * name, plus an annotation that limits String parameters to those keys. GwTooltipUtils turns a key
 * into localized text, and SharedPrefTooltips maps a key to a preference key that records whether
 * the tooltip was shown.
 */
package org.solvoto.app.legacy.tooltip;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class contains keys for all the static tooltip text or tooltip resource
 */
public class GwTooltipConstants {

    /**
     * Values are plain strings, so a caller passing a literal with the same text matches the same
     * switch case and map entry.
     */
    public static final String SHARE_EXP_TEXT = "SHARE_EXP_TEXT";

    public static final String ADD_HASHTAGS_TEXT_ACHIEVEMENT = "ADD_HASHTAGS_TEXT_ACHIEVEMENT";

    public static final String ADD_HASHTAGS_TEXT_IDEA = "ADD_HASHTAGS_TEXT_IDEA";

    public static final String ADD_HASHTAGS_TEXT_POST = "ADD_HASHTAGS_TEXT_POST";

    public static final String ADD_HASHTAGS_TEXT_QUESTION = "ADD_HASHTAGS_TEXT_QUESTION";

    public static final String BUILD_RESUME_TEXT = "BUILD_RESUME_TEXT";

    public static final String ADD_FIRST_EXP_TEXT = "ADD_FIRST_EXP_TEXT";

    public static final String LIKE_POST_TEXT = "LIKE_POST_TEXT";

    public static final String ENTER_EXP_TITLE_TEXT = "ENTER_EXP_TITLE_TEXT";

    public static final String ENTER_EXP_DESC_TEXT = "ENTER_EXP_DESC_TEXT";

    public static final String ENTER_COUNTRY_CODE_PHONE_NO_TEXT = "ENTER_COUNTRY_CODE_PHONE_NO_TEXT";

    public static final String FOLLOW_ME = "FOLLOW_ME";

    public static final String CUSTOMIZE_OPPORTUNITIES = "CUSTOMIZE_OPPORTUNITIES";

    public static final String SAVE_OPPORTUNITY = "SAVE_OPPORTUNITY";

    public static final String MICROPHONE = "MICROPHONE";

    public static final String CAMERA = "CAMERA";

    public static final String EXPERIENCE_LIKE = "EXPERIENCE_LIKE";

    public static final String COMPLETE_PROFILE = "COMPLETE_PROFILE";

    public static final String GROW_GROUP = "GROW_GROUP";

    public static final String ACHIEVEMENT_TOGGLE = "ACHIEVEMENT_TOGGLE";

    /**
     * Lists all twenty keys and is checked by lint only, with SOURCE retention. A new key must be
     * added here and to the text switch, which otherwise returns an empty string.
     */
    @StringDef({SHARE_EXP_TEXT,ADD_HASHTAGS_TEXT_ACHIEVEMENT,ADD_HASHTAGS_TEXT_IDEA,
                ADD_HASHTAGS_TEXT_POST,ADD_HASHTAGS_TEXT_QUESTION,BUILD_RESUME_TEXT,ADD_FIRST_EXP_TEXT,
                CAMERA,MICROPHONE,EXPERIENCE_LIKE,GROW_GROUP,COMPLETE_PROFILE,LIKE_POST_TEXT,ENTER_EXP_DESC_TEXT,
                ENTER_COUNTRY_CODE_PHONE_NO_TEXT,FOLLOW_ME,CUSTOMIZE_OPPORTUNITIES,SAVE_OPPORTUNITY,ENTER_EXP_TITLE_TEXT,
                ACHIEVEMENT_TOGGLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TooltipText {}
}
