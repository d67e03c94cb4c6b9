/*
 * Holds the values sent as the context of analytics events. Lowercase enums cover camera access
 * and three guided tours, and string constants in the companion cover screens and entry points.
 * The enum constants are spelled in lowercase, so name returns the exact text. The companion
 * strings can be used without creating an instance. An instance wraps a single String given at
 * construction.
 */
package org.solvoto.app.rx.metrics.constant.value

class SegmentContext(private val segmentContextValue: String) {

    /**
     * With SOURCE retention the annotation is dropped at compile time, so it never appears in
     * class files and cannot be seen by reflection.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SegmentContextDef

    /**
     * The camera enum's channel and thread constants spell the same text as CONTEXT_CHANNEL and
     * CONTEXT_THREAD below.
     */
    enum class SegmentContextCameraAccess {
        messenger_channel_create,
        profile_settings,
        channel,
        thread
    }

    enum class SegmentContextHomeGuidedTour {
        home_people,
        home_hashtag,
        home_opportunities
    }

    /**
     * The steps are declared in tour order, so ordinal gives each step's position from 0; for
     * example, profile_scrolldown is 2.
     */
    enum class SegmentContextProfileGuidedTour {
        profile_intro,
        profile_profilestrength,
        profile_scrolldown,
        profile_createpost
    }

    /**
     * There are nine steps, so ordinal runs from 0 for hashtagfeed_intro to 8 for
     * hashtagfeed_finishtour.
     */
    enum class SegmentContextHashtagGuidedTour {
        hashtagfeed_intro,
        hashtagfeed_swipeleft,
        hashtagfeed_browse,
        hashtagfeed_browseback,
        hashtagfeed_swipeup,
        hashtagfeed_like,
        hashtagfeed_takepart,
        hashtagfeed_htback,
        hashtagfeed_finishtour
    }

    companion object {
        const val CONTEXT_BANNER = "banner"
        const val CONTEXT_CHAT = "chat"
        const val CONTEXT_PROFILE = "profile"
        const val CONTEXT_REFERRAL = "referral"
        const val CONTEXT_INVITE = "invite"
        const val CONTEXT_ONBOARDING = "onboarding"
        const val CONTEXT_TAB = "tab"
        const val CONTEXT_SETTINGS = "settings"
        const val CONTEXT_PROFILE_SETTING = "profile_setting"
        const val CONTEXT_EXP_DETAILS = "experience_detail"
        const val CONTEXT_CREATE_CHANNEL = "create_channel"
        const val CONTEXT_CREATE = "create_experience"
        const val CONTEXT_INTEREST = "interests"
        const val CONTEXT_DISCOVER = "discover"
        const val CONTEXT_CHANNEL = "channel"
        const val CONTEXT_THREAD = "thread"
        const val CONTEXT_SINGLE = ""
        const val CONTEXT_DISCOVER_SEARCH = "discover_search"
        const val CONTEXT_NETWORK = "network"
        const val CONTEXT_GROUP_INVITE = "group_invite"
        const val CONTEXT_FOLLOW_CARD = "follow_card"
        /**
         * The name and the value differ: CONTEXT_BROWSE_CHANNEL sends discover_groups.
         */
        const val CONTEXT_BROWSE_CHANNEL = "discover_groups"
        const val CONTEXT_PROFILE_STATISTICS = "profile_statistics"
        const val CONTEXT_NOTIFICATION = "notification"
        const val CONTEXT_FOLLOWING = "following"
        const val CONTEXT_UNIVERSITY = "university"
        const val CONTEXT_SEARCH = "search"
        const val CONTEXT_PARTNER_PROFILE = "partner_profile"
        const val CONTEXT_MISSION_PAGE = "mission_page"
        const val CONTEXT_IOTD = "inspiration_of_the_day"
        const val CONTEXT_IOTD_SECTION = "inspiration_of_the_day_section"
        const val CONTEXT_RECOMMENDED_PEOPLE = "recommended_people"
        const val CONTEXT_PUNO = "puno"
        const val CONTEXT_LONOS = "lonos"
        const val CONTEXT_PEOPLE = "people"
        const val CONTEXT_CHANGEMAKER_FOLLOW = "changemaker_follow"
        /**
         * CONTEXT_HASHTAG and CONTEXT_HASHTAG_PAGE share the text hashtag_page, so events from
         * either cannot be told apart by context.
         */
        const val CONTEXT_HASHTAG = "hashtag_page"
        const val CONTEXT_HASHTAG_PAGE = "hashtag_page"
        const val CONTEXT_CHALLENGE_PAGE = "challenge_page"
        const val CONTEXT_AMBASSADOR = "ambassador_dashboard"
        const val CONTEXT_SAVED = "saved"
        const val CONTEXT_OPPORTUNITY = "opportunities"
        const val CONTEXT_OPPORTUNITY_SEARCH = "opportunities_search"
        const val CONTEXT_JOB_SEARCH = "job_search"
        const val CONTEXT_JOB_DETAILS = "job_detail"
        const val CONTEXT_DEEPLINK = "deeplink"
        const val CONTEXT_SCHOLARSHIP = "scholarship"
        /**
         * The constant name is plural, but the value is the singular company.
         */
        const val CONTEXT_COMPANIES = "company"
        const val CONTEXT_ALL_OPP = "all_opportunities"
        const val CONTEXT_MASS_FOLLOW = "mass_follow"
        /**
         * The immersive constants send skill-based text, such as skills_user_feed, rather than the
         * word immersive.
         */
        const val CONTEXT_IMMERSIVE_FEED = "skills_user_feed"
        const val CONTEXT_BEST_IMMERSIVE_FEED = "skill_best_content"
        const val CONTEXT_NOTIFICATION_CENTER = "notification_center"
        /**
         * This sends challenge while CONTEXT_CHALLENGE_PAGE sends challenge_page, so the two
         * remain distinct values.
         */
        const val CONTEXT_CHALLENGE_FEED = "challenge"
        const val CONTEXT_RECENT_IMMERSIVE_FEED = "skill_latest_content"
        const val CONTEXT_SKILL_PAGE = "skill_page"
        const val CONTEXT_SKILL_AREA_PAGE = "skill_area_page"
        const val CONTEXT_SKILL_PROGRESS_PAGE = "skill_progress"
    }
}
