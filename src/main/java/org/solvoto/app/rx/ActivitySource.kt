/*
 * Defines integer codes for where an activity was opened from, wraps one code in ActivitySource,
 * and declares SourceDef so lint can check which codes callers pass. Codes are plain Int values,
 * so they can be stored and compared directly.
 */
package org.solvoto.app.rx

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Holds one code. SourceDef restricts callers only at compile time, so at run time any Int is
 * accepted and kept as given.
 */
class ActivitySource(@SourceDef val activitySource: Int) {
    companion object {
        /**
         * Each constant is a compile-time Int, so it can appear in when branches and in the IntDef
         * list below. Codes must stay distinct for comparisons to tell sources apart.
         */
        const val SOURCE_FEED = 0
        const val SOURCE_PROFILE = 1
        const val SOURCE_INSPIRATION = 2
        const val SOURCE_NETWORK = 3
        const val SOURCE_AMABASSADOR_DASHBOARD = 4
        const val SOURCE_COMMUNITY = 5
        const val SOURCE_JOB_TAB = 6
        const val SOURCE_JOB_SAVED = 7
        const val SOURCE_JOB_DETAILS = 8
        const val SOURCE_DISCOVER = 9
        const val SOURCE_IOTD = 10
        const val SOURCE_EXP_DETAIL = 11
        const val SOURCE_TAB = 12
        const val SOURCE_JOB_SEARCH = 13
        const val SOURCE_DEEPLINK = 14
        const val SOURCE_FEED_SEARCH = 15
        const val SOURCE_NOTIFICATION_CENTER = 16
        const val SOURCE_PEOPLE = 17
        const val SOURCE_PUNO = 18
        const val SOURCE_IOTD_SECTION = 19
        const val SOURCE_HASHTAG = 20
        const val SOURCE_BROWSE_GROUP = 22
        const val SOURCE_PARTNER_PROFILE = 23
        const val SOURCE_SEARCH = 24
        const val SOURCE_CHALLENGE_FEED = 25
        const val SOURCE_IMMERSIVE_FEED = 26
        const val SOURCE_BEST_IMMERSIVE_FEED = 27
        const val SOURCE_RECENT_IMMERSIVE_FEED = 28
        const val SOURCE_HOME_FEED = 29
        const val SOURCE_CHALLENGE_PAGE = 30
        const val SOURCE_MISSION_PAGE = 31
        const val SOURCE_HASHTAG_PAGE = 32
        const val SOURCE_SKILL_PAGE = 33
        const val SOURCE_SKILL_AREA_PAGE = 34
        const val SOURCE_SINGLE = 35
        const val SOURCE_SKILL_PROGRESS = 36
    }

    /**
     * With SOURCE retention the annotation is dropped after compilation. Lint accepts only the
     * constants listed here, so a new code must be added to this list before annotated parameters
     * will take it.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        SOURCE_FEED,
        SOURCE_PROFILE,
        SOURCE_INSPIRATION,
        SOURCE_NETWORK,
        SOURCE_AMABASSADOR_DASHBOARD,
        SOURCE_COMMUNITY,
        SOURCE_JOB_TAB,
        SOURCE_JOB_DETAILS,
        SOURCE_DISCOVER,
        SOURCE_IOTD,
        SOURCE_EXP_DETAIL,
        SOURCE_TAB,
        SOURCE_JOB_SAVED,
        SOURCE_JOB_SEARCH,
        SOURCE_DEEPLINK,
        SOURCE_FEED_SEARCH,
        SOURCE_NOTIFICATION_CENTER,
        SOURCE_PEOPLE,
        SOURCE_PUNO,
        SOURCE_IOTD_SECTION,
        SOURCE_HASHTAG,
        SOURCE_BROWSE_GROUP,
        SOURCE_PARTNER_PROFILE,
        SOURCE_SEARCH,
        SOURCE_CHALLENGE_FEED,
        SOURCE_HOME_FEED
    )
    annotation class SourceDef
}
