package org.solvoto.app.rx.metrics.segment

import kotlin.jvm.JvmStatic
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.model.entity.follow.GwFollowStatus

object SegmentLoggerUtils {

    // Maps an activity source id to its Segment context value
    @JvmStatic
    fun activitySourceToContext(source: Int): String {
        // Default context for unknown sources
        val context = "discover"
        // Ids not listed here fall back to "discover". Id 35 maps to an empty string instead. Ids
        // 20 and 32, and 2 and 10, share a value. Id 9 is not listed, so it gives "discover".
        return when (source) {
            16 -> "notification_center"
            14 -> "deeplink"
            12 -> "tab"
            8 -> "job_detail"
            11 -> "experience_detail"
            26 -> "skills_user_feed"
            7 -> "saved"
            27 -> "skill_best_content"
            28 -> "skill_latest_content"
            1 -> "profile"
            3 -> "network"

            15 -> "discover_search"
            13 -> "opportunities_search"
            24 -> "search"
            22 -> "discover_groups"

            25 -> "challenge"
            30 -> "challenge_page"
            31 -> "mission_page"

            20, 32 -> "hashtag_page"
            2, 10 -> "inspiration_of_the_day"
            4 -> "ambassador_dashboard"
            19 -> "inspiration_of_the_day_section"
            6 -> "opportunities"
            18 -> "puno"
            17 -> "people"
            23 -> "partner_profile"
            36 -> "skill_progress"
            33 -> "skill_page"
            34 -> "skill_area_page"
            35 -> ""
            else -> context
        }
    }

    @JvmStatic
    fun activitySourceToDomainSource(source: Int): Source {
        // Unknown ids still produce a Source, wrapping "discover".
        return Source.Other(activitySourceToContext(source))
    }

    // Context for xp posts: promoted posts from source 9 are reported as inspiration_of_the_day
    @JvmStatic
    fun activitySourceToContextForXp(isPromoted: Boolean, source: Int): String {
        // Only promoted posts from source 9 become "inspiration_of_the_day". Every other case,
        // including non-promoted source 9, uses the plain mapping.
        return if (isPromoted) {
            if (source == 9)
                "inspiration_of_the_day"
            else
                activitySourceToContext(source)
        } else {
            activitySourceToContext(source)
        }
    }

    // Maps a sharing app package name to its Segment app value
    fun shareAppToSegmentApp(app: String?): String {
        // Matching is exact and case-sensitive. Null or any unlisted package gives "other".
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
        // Only "pending" yields "private". Any other status, including unknown ones, is reported
        // as "public".
        return when {
            status.status == "following" -> "public"
            status.status == "pending" -> "private"
            else -> "public"
        }
    }
}
