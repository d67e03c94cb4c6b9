/*
 * Defines the integer codes 0 through 25 for the kinds of section in a profile list, with
 * SECTION_TOTAL as the count of those codes.
 */
package org.solvoto.app.clean.presentation.util

object ProfileAdapterConstantHolder {
    const val SECTION_STATS = 0
    const val SECTION_TODO_LEVEL = 1
    const val SECTION_RESUME = 2
    const val SECTION_PROFILE_VIDEO = 3
    const val SECTION_OBJECTIVE = 4
    const val SECTION_WORK_EXP_TITLE = 5
    const val SECTION_WORK_EXP = 6
    const val SECTION_UNI_TITLE = 7
    const val SECTION_UNI_LIST = 8
    const val SECTION_SCHOOL_TITLE = 9
    const val SECTION_SCHOOL_LIST = 10
    const val SECTION_EXAMINATION = 11
    const val SECTION_SKILL_TITLE = 12
    const val SECTION_SKILL_LIST = 13
    const val SECTION_SKILL_LIST_FOOTER = 14
    const val SECTION_LANGUAGE_PROF = 15
    const val SECTION_BIGGEST_EXPERIENCE_TITLE = 16
    const val SECTION_EMPTY_BIGGEST_EXPERIENCE = 17
    const val SECTION_BIGGEST_EXPERIENCE = 18
    const val SECTION_ACTIVITY_TITLE = 19
    const val SECTION_ACTIVITY_CATEGORIES = 20
    const val SECTION_EXPERIENCES = 21
    const val SECTION_EMPTY_EXPERIENCES = 22
    const val SECTION_FOOTER = 23
    const val SECTION_PRIVATE = 24
    const val SECTION_LOADING = 25
    /**
     * Equals the number of codes above, so a new section would take 26 and this value would need
     * to grow by one.
     */
    const val SECTION_TOTAL = 26
}
