/*
 * Holds the Intent extra key strings that screens pass between each other, plus typed helpers that
 * store and read an Achievement, a list of achievement comments and an error. getAchievement and
 * getAchievementComments go through a private lookup that tolerates a null Intent. They then check
 * the runtime type, so a missing key, a wrong type or a null Intent gives null rather than an
 * exception. getError also requires the HAS_ERRORS flag, and it reads the intent directly.
 */
package org.solvoto.app.utils;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

import org.solvoto.app.model.entity.content.Achievement;
import org.solvoto.app.model.entity.content.AchievementComment;

public class ExtraKeys {
    /**
     * HAS_ERRORS and ERROR work as a pair: getError reads the value under ERROR only when the
     * boolean under HAS_ERRORS is true.
     */
    public static final String HAS_ERRORS = "hasErrors";
    public static final String ERROR = "error";
    public static final String EXTRA_USERABSTRACT = "extra_userabstract";
    public static final String EXTRA_ACHIEVEMENT = "extra_achievement";
    public static final String EXTRA_LEVEL_ALREADY_REACHED = "alreadyReached";
    public static final String EXTRA_NEW_LEVEL = "newLevel";
    public static final String EXTRA_CHANGED_CONNECTION_STATUS_FOR_USER_ID = "extra_changed_connection_status_for_user_id";
    public static final String EXTRA_PROFILE_IMAGE_UPLOADED = "extra_profile_image_uploaded";
    public static final String EXTRA_PROFILE_IMAGE_CHANGED = "extra_profile_image_changed";
    public static final String EXTRA_PREFETCH_THREAD = "extra_prefetch_thread";
    public static final String EXTRA_TARGET_ID_KEY = "EXTRA_TARGET_ID_KEY";
    public static final String EXTRA_TARGET_CONTENT_KEY = "EXTRA_TARGET_CONTENT_KEY";
    public static final String EXTRA_TARGET_SLUG_KEY = "EXTRA_TARGET_SLUG_KEY";
    public static final String SCHOLARSHIP_EXTRA_ID = "scholarship_extra_id";
    public static final String SCHOLARSHIP_EXTRA_NAME = "scholarship_extra_name";
    public static final String SCHOLARSHIP_ISVOTENABLE_EXTRA_BOOL = "scholarship_isvoteenable_extra_bool";
    public static final String SCHOLARSHIP_LEADERBOARD_EXTRA_ID = "scholarship_leaderboard_extra_id";
    public static final String EXTRA_ACHIEVEMENT_COMMENT_ID = "extra_achievement_comment_id";
    public static final String EXTRA_ACHIEVEMENT_COMMENT_BODY = "extra_achievement_comment_body";
    public static final String EXTRA_ACHIEVEMENT_COMMENTS = "extra_achievement_comments";
    public static final String EXTRA_ACHIEVEMENT_COMMENTS_REQUESTS_IDS = "extra_achievement_comments_request_ids";
    public static final String EXTRA_CHANNEL_ISPREVIEW = "extra_channel_preview";
    public static final String EXTRA_CATEGORY = "extra_category";
    public static final String EXTRA_CHANNEL = "extra_channel";
    public static final String EXTRA_CHANNEL_ID = "extra_channel_id";
    public static final String EXTRA_CTA_TEXT = "extra_cta_text";
    public static final String EXTRA_UNIVERSITY_ID = "extra_university_id";
    public static final String EXTRA_PARTNER = "extra_partner";
    public static final String EXTRA_PARTNER_SLUG = "extra_partner_slug";
    public static final String EXTRA_THEME = "extra_theme";
    public static final String EXTRA_REQUEST_ID = "extra_request_id";
    public static final String EXTRA_POSITION = "extra_position";
    public static final String SELECTED_OPTION_ID = "extra_selected_option_id";
    public static final String EXTRA_CHANNEL_INVITED_LIST = "extra_channel_invited_list";
    public static final String EXTRA_ACHIEVEMENT_TITLE = "extra_achievement_title";
    public static final String EXTRA_ACHIEVEMENT_ID = "extra_achievement_id";
    public static final String EXTRA_PARTICIPANTS = "extra_participants";
    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_IS_CREATE = "extra_channel_create_edit";
    public static final String EXTRA_CHANNEL_DETAILS = "extra_channel_details";
    public static final String EXTRA_SHOW_KEYBOARD = "extra_show_ketboard";
    public static final String FRAGMENT_EXTRA = "fragment_extra";
    public static final String FRAGMENT_STATUS_EXTRA = "FRAGMENT_BANNER_EXTRA";
    public static final String FRAGMENT_BANNER_EXTRA = "FRAGMENT_BANNER_EXTRA";
    public static final String TITLE_EXTRA = "title_extra";
    public static final String FRAGMENT_HEADER_EXTRA = "FRAGMENT_HEADER_EXTRA";

    /**
     * Returns null when the intent is null, when the extra is absent, or when the extra holds some
     * other Serializable type.
     */
    public static Achievement getAchievement(Intent intent) {
        Serializable serializable = get(EXTRA_ACHIEVEMENT, intent);
        if (serializable instanceof Achievement) {
            return (Achievement) serializable;
        }

        return null;
    }

    @SuppressWarnings("unused")
    public static Intent put(Intent intent, Achievement achievement) {
        intent.putExtra(EXTRA_ACHIEVEMENT, achievement);
        return intent;
    }

    /**
     * The intent must be non-null, because getBooleanExtra is called on it before the shared
     * lookup runs. A false or missing HAS_ERRORS flag returns null without looking at ERROR.
     */
    public static org.solvoto.app.model.error.Error getError(Intent intent) {
        if (intent.getBooleanExtra(HAS_ERRORS, false)) {
            Serializable serializable = get(ERROR, intent);
            if (serializable instanceof org.solvoto.app.model.error.Error) {
                return (org.solvoto.app.model.error.Error) serializable;
            }
        }

        return null;
    }

    /**
     * The instanceof test checks only that the extra is an ArrayList, not the type of its
     * elements. The null cases are the same as in getAchievement.
     */
    public static ArrayList<AchievementComment> getAchievementComments(Intent intent) {
        Serializable serializable = get(EXTRA_ACHIEVEMENT_COMMENTS, intent);
        if (serializable instanceof ArrayList) {
            return (ArrayList) serializable;
        }

        return null;
    }

    /**
     * Pairs with getAchievementComments through EXTRA_ACHIEVEMENT_COMMENTS. ArrayList is
     * Serializable, so the list is stored as a Serializable extra and returns the same intent for
     * chaining.
     */
    public static Intent put(Intent intent, ArrayList<AchievementComment> achievementComments) {
        intent.putExtra(EXTRA_ACHIEVEMENT_COMMENTS, achievementComments);
        return intent;
    }

    /**
     * Turns a null intent into null instead of throwing. getSerializableExtra itself returns null
     * for an absent key.
     */
    private static Serializable get(String key, Intent intent) {
        if (intent == null) {
            return null;
        }

        return intent.getSerializableExtra(key);
    }
}
