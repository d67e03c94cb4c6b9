package org.solvoto.app.rx.domain.me.data;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.model.entity.GwLevel;

/**
 * Builds profile-completion checklists for two kinds of user. Each constant of
 * HighSchoolerItemEnum or YPUniItemEnum pairs a key, a title string resource, an icon string and a
 * completed flag. getSchoolItemFromStatus and getStudentItemFromStatus clear every flag, set it on
 * constants whose key appears in the level's user items, and return all constants in declaration
 * order. The completion methods count the set flags against a total taken from the level. The
 * flags live on the enum constants themselves, so each call rewrites state shared by every list
 * handed out earlier.
 */
public class TodoItem {

    /**
     * These icon strings are stored on the item constants below and returned by getIcon or
     * getmIcon; both enums share them.
     */
    private static final String ICO_PROFILE_PICTURE = "\ue912";
    private static final String ICO_ABOUT = "\ue910";
    private static final String ICO_LOCATION = "\ue971";
    private static final String ICO_RESUME = "\ue916";
    private static final String ICO_PROFILE_VIDEO = "\ue964";
    private static final String ICO_BRIEFCASE = "\ue962";
    private static final String ICO_UNIVERSITY = "\ue936";
    private static final String ICO_SCHOOL = "\ue95d";
    private static final String ICO_NATIONALITY = "\ue92f";
    private static final String ICO_ENGLISH_PROFICIENCY = "\ue977";
    private static final String ICO_GENDER = "\ue934";
    private static final String ICO_BIRTHDAY = "\ue975";
    private static final String ICO_1_EXP = "\ue928";
    private static final String ICO_5_EXP = "\ue924";
    private static final String ICO_10_EXP = "\ue92a";

    @StringDef({TODO_ABOUT, TODO_ADD_WORK_EXP, TODO_UNIVERSITY, TODO_SCHOOL, TODO_ADD_RESUME, TODO_LOCATION, TODO_PROFILE_PICTURE, TODO_PROFILE_VIDEO, TODO_BIRTHDAY,
            TODO_ENGLISH_PROFICIENCY, TODO_NATIONALITY, TODO_GENDER, TODO_1_EXP, TODO_5_EXP, TODO_10_EXP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TodoItemSource {
    }

    /**
     * Keys are matched against the level's user items with exact, case-sensitive equals, so they
     * must match those strings character for character.
     */
    public static final String TODO_PROFILE_PICTURE = "profile_picture";
    public static final String TODO_ABOUT = "about";
    public static final String TODO_LOCATION = "location";
    public static final String TODO_ADD_RESUME = "resume";
    public static final String TODO_PROFILE_VIDEO = "profile_video";
    public static final String TODO_ADD_WORK_EXP = "add_work_experience";
    public static final String TODO_UNIVERSITY = "university";
    public static final String TODO_SCHOOL = "school";
    public static final String TODO_NATIONALITY = "nationality";
    public static final String TODO_GENDER = "gender";
    public static final String TODO_BIRTHDAY = "birthday";
    public static final String TODO_ENGLISH_PROFICIENCY = "english_proficiency";
    public static final String TODO_1_EXP = "add_1_experience";
    public static final String TODO_5_EXP = "add_5_experiences";
    public static final String TODO_10_EXP = "add_10_experiences";

    /**
     * Checklist used when the person is not a high schooler. It has 13 items, with a
     * five-experience step and a work-experience item but no one- or ten-experience steps.
     */
    public enum YPUniItemEnum {

        ITEM_PROFILE_PICTURE(TODO_PROFILE_PICTURE, R.string.lbl_item_photo, ICO_PROFILE_PICTURE, false),
        ITEM_ABOUT(TODO_ABOUT, R.string.lbl_item_description, ICO_ABOUT, false),
        ITEM_LOCATION(TODO_LOCATION, R.string.add_your_location, ICO_LOCATION, false),
        ITEM_ADD_RESUME(TODO_ADD_RESUME, R.string.lbl_item_add_resume, ICO_RESUME, false),
        ITEM_SCHOOL(TODO_SCHOOL, R.string.lbl_item_school, ICO_SCHOOL, false),
        ITEM_UNIVERSITY(TODO_UNIVERSITY, R.string.lbl_add_your_university, ICO_UNIVERSITY, false),
        ITEM_NATIONALITY(TODO_NATIONALITY, R.string.lbl_item_nationality, ICO_NATIONALITY, false),
        ITEM_GENDER(TODO_GENDER, R.string.lbl_item_gender, ICO_GENDER, false),
        ITEM_BIRTHDAY(TODO_BIRTHDAY, R.string.lbl_item_birthday, ICO_BIRTHDAY, false),
        ITEM_ENGLISH(TODO_ENGLISH_PROFICIENCY, R.string.lbl_item_english, ICO_ENGLISH_PROFICIENCY, false),
        ITEM_VIDEO(TODO_PROFILE_VIDEO, R.string.lbl_item_video, ICO_PROFILE_VIDEO, false),
        ITEM_5_EXPERIENCES(TODO_5_EXP, R.string.lbl_item_5_exp, ICO_5_EXP, false),
        ITEM_WORK_EXPERIENCES(TODO_ADD_WORK_EXP, R.string.edit_add_work, ICO_BRIEFCASE, false);

        private int mTitleResId;
        private String mIcon;
        private String mKey;
        /**
         * There is one flag per constant for the whole process, so setmCompleted changes it for
         * every holder of that constant.
         */
        private boolean mCompleted;

        /**
         * Every constant is declared with completed false; the status methods reset it and compute
         * it again on each call.
         */
        YPUniItemEnum(@NonNull String key, @StringRes int title, @NonNull String icon, boolean completed) {
            this.mTitleResId = title;
            this.mIcon = icon;
            this.mKey = key;
            this.mCompleted = completed;
        }

        @StringRes
        public int getTitleResId() {
            return mTitleResId;
        }

        public String getmIcon() {
            return mIcon;
        }

        public String getmKey() {
            return mKey;
        }

        public boolean ismCompleted() {
            return mCompleted;
        }

        public void setmCompleted(boolean mCompleted) {
            this.mCompleted = mCompleted;
        }
    }

    /**
     * Checklist for high schoolers: 14 items, made of the 11 shared with YPUniItemEnum plus one-,
     * five- and ten-experience steps, with no work-experience item.
     */
    public enum HighSchoolerItemEnum {
        ITEM_PROFILE_PICTURE(TODO_PROFILE_PICTURE, R.string.lbl_item_photo, ICO_PROFILE_PICTURE, false),
        ITEM_ABOUT(TODO_ABOUT, R.string.lbl_item_description, ICO_ABOUT, false),
        ITEM_LOCATION(TODO_LOCATION, R.string.add_your_location, ICO_LOCATION, false),
        ITEM_ADD_RESUME(TODO_ADD_RESUME, R.string.lbl_item_add_resume, ICO_RESUME, false),
        ITEM_SCHOOL(TODO_SCHOOL, R.string.lbl_item_school, ICO_SCHOOL, false),
        ITEM_UNIVERSITY(TODO_UNIVERSITY, R.string.lbl_add_your_university, ICO_UNIVERSITY, false),
        ITEM_NATIONALITY(TODO_NATIONALITY, R.string.lbl_item_nationality, ICO_NATIONALITY, false),
        ITEM_GENDER(TODO_GENDER, R.string.lbl_item_gender, ICO_GENDER, false),
        ITEM_BIRTHDAY(TODO_BIRTHDAY, R.string.lbl_item_birthday, ICO_BIRTHDAY, false),
        ITEM_ENGLISH(TODO_ENGLISH_PROFICIENCY, R.string.lbl_item_english, ICO_ENGLISH_PROFICIENCY, false),
        ITEM_VIDEO(TODO_PROFILE_VIDEO, R.string.lbl_item_video, ICO_PROFILE_VIDEO, false),
        ITEM_1_EXPERIENCES(TODO_1_EXP, R.string.lbl_item_1_exp, ICO_1_EXP, false),
        ITEM_5_EXPERIENCES(TODO_5_EXP, R.string.lbl_item_5_exp, ICO_5_EXP, false),
        ITEM_10_EXPERIENCES(TODO_10_EXP, R.string.lbl_item_10_exp, ICO_10_EXP, false);

        private int titleResId;
        private String icon;
        private String key;
        /**
         * Shared like mCompleted: one value per constant, rewritten by each
         * getSchoolItemFromStatus call.
         */
        private boolean isCompleted;

        HighSchoolerItemEnum(@NonNull final String key, @StringRes final int title, @NonNull final String icon, final boolean completed) {
            this.titleResId = title;
            this.icon = icon;
            this.key = key;
            this.isCompleted = completed;
        }

        @StringRes
        public int getTitleResId() {
            return titleResId;
        }

        public String getIcon() {
            return icon;
        }

        public String getKey() {
            return key;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public void setCompleted(final boolean completed) {
            isCompleted = completed;
        }
    }

    /**
     * Needs a non-null level and user item list, since the loop iterates the list directly. Each
     * key is compared with all 14 keys; unknown keys set nothing, and a repeated key sets the same
     * flag again. Example: the user items about, school and add_work_experience mark ITEM_ABOUT
     * and ITEM_SCHOOL. The last key has no high-schooler constant, so the result holds 14 items
     * with 2 completed.
     */
    public static List<HighSchoolerItemEnum> getSchoolItemFromStatus(final GwLevel gwLevel) {
        final List<HighSchoolerItemEnum> items = resetSchoolEnum();

        for (final String key : gwLevel.getUser_items()) {
            for (final HighSchoolerItemEnum itemEnum : HighSchoolerItemEnum.values()) {
                if (itemEnum.getKey().equals(key)) {
                    itemEnum.setCompleted(true);
                }
            }
        }

        // Every constant is added, completed or not, in declaration order, so the list always has
        // 14 entries. The flag, not whether an item is in the list, separates done from pending.
        Collections.addAll(items, HighSchoolerItemEnum.values());

        return items;
    }

    /**
     * Same steps as getSchoolItemFromStatus, over the 13 student constants; keys such as
     * add_1_experience find no match here.
     */
    public static List<YPUniItemEnum> getStudentItemFromStatus(final GwLevel gwLevel) {
        final List<YPUniItemEnum> items = resetStudentEnum();

        for (final String key : gwLevel.getUser_items()) {
            for (final YPUniItemEnum itemEnum : YPUniItemEnum.values()) {
                if (itemEnum.getmKey().equals(key)) {
                    itemEnum.setmCompleted(true);
                }
            }
        }

        Collections.addAll(items, YPUniItemEnum.values());

        return items;
    }

    // Clears the completed flag on every item and returns an empty list to fill.
    public static List<HighSchoolerItemEnum> resetSchoolEnum() {
        final List<HighSchoolerItemEnum> items = new ArrayList<>();

        // Must run before marking; otherwise flags set by an earlier call for another level would
        // still read as completed.
        for (final HighSchoolerItemEnum item : HighSchoolerItemEnum.values()) {
            item.setCompleted(false);
        }

        return items;
    }

    // Clears the completed flag on every item and returns an empty list to fill.
    public static List<YPUniItemEnum> resetStudentEnum() {
        final List<YPUniItemEnum> items = new ArrayList<>();

        for (final YPUniItemEnum item : YPUniItemEnum.values()) {
            item.setmCompleted(false);
        }

        return items;
    }

    /**
     * Percent of completed items. The denominator is the size of the level's high-schooler item
     * list, not the 14 constants, so that list must not be empty. Integer division truncates: 5
     * completed of 14 gives 500 / 14 = 35.
     */
    public static int getSchoolProfileCompletion(final GwLevel gwLevel) {
        final int total = gwLevel.getHighschooler_items().size();
        int count = 0;

        // Counting this way also recomputes the shared flags.
        for (final HighSchoolerItemEnum item : getSchoolItemFromStatus(gwLevel)) {
            if (item.isCompleted()) {
                ++count;
            }
        }

        return (100 * count) / total;
    }

    /**
     * Returns 0 when the level or its student item list is null. Otherwise it computes the same
     * count-over-total percentage, using the size of the student item list.
     */
    public static int getStudentProfileCompletion(final GwLevel gwLevel) {
        int studentLevel = 0;
        if (gwLevel != null && gwLevel.getStudent_items() != null) {
            final int total = gwLevel.getStudent_items().size();
            int count = 0;

            for (final YPUniItemEnum item : getStudentItemFromStatus(gwLevel)) {
                if (item.ismCompleted()) {
                    ++count;
                }
            }
            // Multiplying before dividing keeps the fraction: 4 of 13 gives 400 / 13 = 30, whereas
            // 4 / 13 * 100 would give 0.
            studentLevel = (100 * count) / total;

        }
        return studentLevel;
    }
}
