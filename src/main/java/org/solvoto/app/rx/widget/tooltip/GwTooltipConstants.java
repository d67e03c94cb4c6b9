/*
 * Defines a string identifier for each tooltip the package can show, with each value spelled the
 * same as its constant's name, and a StringDef annotation that restricts String parameters to
 * exactly this set. The same identifiers are used in two other places: the text switch in
 * GwTooltipUtils and the preference-key map in SharedPrefTooltips. A new tooltip is handled by
 * those only once it has an entry in each of them and in the annotation list.
 */
package org.solvoto.app.rx.widget.tooltip;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GwTooltipConstants {
    public static final String LIKE_POST_TEXT = "LIKE_POST_TEXT";
    public static final String BUILD_RESUME_TEXT = "BUILD_RESUME_TEXT";
    public static final String ENTER_EXP_TITLE_TEXT = "ENTER_EXP_TITLE_TEXT";
    public static final String ENTER_EXP_DESC_TEXT = "ENTER_EXP_DESC_TEXT";
    public static final String ADD_HASHTAGS_TEXT_ACHIEVEMENT = "ADD_HASHTAGS_TEXT_ACHIEVEMENT";
    public static final String ADD_HASHTAGS_TEXT_IDEA = "ADD_HASHTAGS_TEXT_IDEA";
    public static final String ADD_HASHTAGS_TEXT_QUESTION = "ADD_HASHTAGS_TEXT_QUESTION";
    public static final String ADD_HASHTAGS_TEXT_POST = "ADD_HASHTAGS_TEXT_POST";
    public static final String ADD_FIRST_EXP_TEXT = "ADD_FIRST_EXP_TEXT";
    public static final String SHARE_EXP_TEXT = "SHARE_EXP_TEXT";
    public static final String FOLLOW_ME = "FOLLOW_ME";
    public static final String CUSTOMIZE_OPPORTUNITIES = "CUSTOMIZE_OPPORTUNITIES";
    public static final String SAVE_OPPORTUNITY = "SAVE_OPPORTUNITY";
    public static final String ENTER_COUNTRY_CODE_PHONE_NO_TEXT = "ENTER_COUNTRY_CODE_PHONE_NO_TEXT";
    public static final String CAMERA = "CAMERA";
    public static final String MICROPHONE = "MICROPHONE";
    public static final String EXPERIENCE_LIKE = "EXPERIENCE_LIKE";
    public static final String COMPLETE_PROFILE = "COMPLETE_PROFILE";
    public static final String GROW_GROUP = "GROW_GROUP";
    public static final String ACHIEVEMENT_TOGGLE = "ACHIEVEMENT_TOGGLE";


    /**
     * SOURCE retention drops the annotation at compile time, so it only drives lint checks on
     * annotated parameters such as those in SharedPrefTooltips and enforces nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            LIKE_POST_TEXT,
            BUILD_RESUME_TEXT,
            ENTER_EXP_TITLE_TEXT,
            ENTER_EXP_DESC_TEXT,ADD_HASHTAGS_TEXT_ACHIEVEMENT, ADD_HASHTAGS_TEXT_IDEA,
            ADD_HASHTAGS_TEXT_QUESTION, ADD_HASHTAGS_TEXT_POST, ADD_FIRST_EXP_TEXT,
            SHARE_EXP_TEXT, FOLLOW_ME, CUSTOMIZE_OPPORTUNITIES, SAVE_OPPORTUNITY,
            ENTER_COUNTRY_CODE_PHONE_NO_TEXT, CAMERA,GROW_GROUP, MICROPHONE, COMPLETE_PROFILE,EXPERIENCE_LIKE,ACHIEVEMENT_TOGGLE

    })
    public @interface TooltipText {
    }
}
