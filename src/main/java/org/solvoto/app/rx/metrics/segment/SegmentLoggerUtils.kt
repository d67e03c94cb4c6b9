/*
 * Converts app-side identifiers into the string values sent with Segment events: ActivitySource
 * integer codes become context names, sharing-app package names become short app names, and follow
 * statuses become a privacy label. Every function here is a stateless lookup.
 * activitySourceToContext is the base mapping, and activitySourceToDomainSource and
 * activitySourceToContextForXp both call it.
 */
package org.solvoto.app.rx.metrics.segment

import kotlin.jvm.JvmStatic
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.ActivitySource

object SegmentLoggerUtils {

    // Maps an activity source id to its Segment context value
    @JvmStatic
    fun activitySourceToContext(source: Int): String {
        // Default context for unknown sources
        val context = "discover"
        // Several codes can share one value, as with the two hashtag codes and the two inspiration
        // codes below.
        return when (source) {
            ActivitySource.SOURCE_NOTIFICATION_CENTER -> "notification_center"
            ActivitySource.SOURCE_DEEPLINK -> "deeplink"
            ActivitySource.SOURCE_TAB -> "tab"
            ActivitySource.SOURCE_JOB_DETAILS -> "job_detail"
            ActivitySource.SOURCE_EXP_DETAIL -> "experience_detail"
            ActivitySource.SOURCE_IMMERSIVE_FEED -> "skills_user_feed"
            ActivitySource.SOURCE_JOB_SAVED -> "saved"
            ActivitySource.SOURCE_BEST_IMMERSIVE_FEED -> "skill_best_content"
            ActivitySource.SOURCE_RECENT_IMMERSIVE_FEED -> "skill_latest_content"
            ActivitySource.SOURCE_PROFILE -> "profile"
            ActivitySource.SOURCE_NETWORK -> "network"

            ActivitySource.SOURCE_FEED_SEARCH -> "discover_search"
            ActivitySource.SOURCE_JOB_SEARCH -> "opportunities_search"
            ActivitySource.SOURCE_SEARCH -> "search"
            ActivitySource.SOURCE_BROWSE_GROUP -> "discover_groups"

            ActivitySource.SOURCE_CHALLENGE_FEED -> "challenge"
            ActivitySource.SOURCE_CHALLENGE_PAGE -> "challenge_page"
            ActivitySource.SOURCE_MISSION_PAGE -> "mission_page"

            ActivitySource.SOURCE_HASHTAG, ActivitySource.SOURCE_HASHTAG_PAGE -> "hashtag_page"
            ActivitySource.SOURCE_INSPIRATION, ActivitySource.SOURCE_IOTD -> "inspiration_of_the_day"
            ActivitySource.SOURCE_AMABASSADOR_DASHBOARD -> "ambassador_dashboard"
            ActivitySource.SOURCE_IOTD_SECTION -> "inspiration_of_the_day_section"
            ActivitySource.SOURCE_JOB_TAB -> "opportunities"
            ActivitySource.SOURCE_PUNO -> "puno"
            ActivitySource.SOURCE_PEOPLE -> "people"
            ActivitySource.SOURCE_PARTNER_PROFILE -> "partner_profile"
            ActivitySource.SOURCE_SKILL_PROGRESS -> "skill_progress"
            ActivitySource.SOURCE_SKILL_PAGE -> "skill_page"
            ActivitySource.SOURCE_SKILL_AREA_PAGE -> "skill_area_page"
            // SOURCE_SINGLE deliberately maps to an empty string, not to the default.
            ActivitySource.SOURCE_SINGLE -> ""
            else -> context
        }
    }

    @JvmStatic
    fun activitySourceToDomainSource(source: Int): Source {
        // Every code is wrapped as Source.Other, including unknown codes, which carry "discover".
        return Source.Other(activitySourceToContext(source))
    }

    // Context for xp posts: promoted posts from source 9 are reported as inspiration_of_the_day
    @JvmStatic
    fun activitySourceToContextForXp(isPromoted: Boolean, source: Int): String {
        // Only the promoted plus SOURCE_DISCOVER case is special. For example, isPromoted = true
        // with SOURCE_DISCOVER gives "inspiration_of_the_day", while isPromoted = false with
        // SOURCE_DISCOVER goes through the normal mapping.
        return if (isPromoted) {
            if (source == ActivitySource.SOURCE_DISCOVER)
                "inspiration_of_the_day"
            else
                activitySourceToContext(source)
        } else {
            activitySourceToContext(source)
        }
    }

    // Maps a sharing app package name to its Segment app value
    fun shareAppToSegmentApp(app: String?): String {
        // Matching is on the exact string, so a null or unknown package gives "other". "copy" and
        // "more" pass through unchanged.
        return when (app) {
            "com.whatsapp" -> "whatsapp"
            "com.instagram.android" -> "instagram"
            "com.facebook.katana" -> "facebook"
            "com.snapchat.android" -> "snapchat"
            "org.telegram.messenger" -> "telegram"
            "jp.naver.line.android" -> "line"
            "com.google.android.apps.messaging" -> "sms"
            "copy" -> "copy"
            "more" -> "more"
            else -> "other"
        }
    }

    @JvmStatic
    fun computeFollowUserPrivacy(status: GwFollowStatus): String {
        // Only "pending" yields "private"; "following", any other status and null all yield
        // "public".
        return when {
            status.status == "following" -> "public"
            status.status == "pending" -> "private"
            else -> "public"
        }
    }
}
