/*
 * Integer ids for the parts of a profile screen, from the stats and to-do rows through resume,
 * education, skills and experiences to a footer. Each title constant sits directly before the
 * content it heads. The 25 values run from 0 to 24 with no gaps.
 */
package org.solvoto.app.rx.domain.me.adapters.helper;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProfileSection {

    public static final int STATS = 0;
    public static final int TODO_TITLE = 1;
    public static final int TODO_LEVEL = 2;

    /**
     * RESUME through OBJECTIVE have no title constant of their own, unlike the work, school,
     * skill, biggest-experience and activity groups.
     */
    public static final int RESUME = 3;
    public static final int PROFILE_VIDEO = 4;
    public static final int OBJECTIVE = 5;

    public static final int WORK_EXP_TITLE = 6;
    public static final int WORK_EXP = 7;

    public static final int UNI_TITLE = 8;
    public static final int UNI_LIST = 9;

    public static final int SCHOOL_TITLE = 10;
    public static final int SCHOOL_LIST = 11;

    public static final int EXAMINATION = 12;

    public static final int SKILL_TITLE = 13;
    public static final int SKILL_LIST = 14;
    public static final int SKILL_LIST_FOOTER = 15;

    public static final int LANGUAGE_PROF = 16;

    public static final int BIGGEST_EXPERIENCE_TITLE = 17;
    public static final int EMPTY_BIGGEST_EXPERIENCE = 18;
    public static final int BIGGEST_EXPERIENCE = 19;

    public static final int ACTIVITY_TITLE = 20;
    public static final int ACTIVITY_CATEGORIES = 21;

    public static final int EXPERIENCES = 22;

    public static final int EMPTY_EXPERIENCES = 23;

    public static final int FOOTER = 24;

    /**
     * Lint accepts only these constants where an int is annotated with Id. Source retention drops
     * the annotation at compile time. A new constant must be added to this list as well.
     */
    @IntDef({STATS, TODO_TITLE, TODO_LEVEL, RESUME, PROFILE_VIDEO, OBJECTIVE, WORK_EXP_TITLE, WORK_EXP, UNI_TITLE, UNI_LIST, SCHOOL_TITLE, SCHOOL_LIST, EXAMINATION, SKILL_TITLE, SKILL_LIST, SKILL_LIST_FOOTER, LANGUAGE_PROF, BIGGEST_EXPERIENCE_TITLE, EMPTY_BIGGEST_EXPERIENCE, BIGGEST_EXPERIENCE, ACTIVITY_TITLE, ACTIVITY_CATEGORIES, EXPERIENCES, EMPTY_EXPERIENCES, FOOTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Id {
    }
}
