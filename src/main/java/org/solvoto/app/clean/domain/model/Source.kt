/*
 * Serializable tags for the screen or feature an action came from, each carrying a snake_case name
 * string. Most are singleton objects, while Other wraps any given string. Code that reports or
 * compares a source should use name, since several names differ from their type names.
 */
package org.solvoto.app.clean.domain.model

import java.io.Serializable

/**
 * Serializable so a source can be written and read with Java serialization.
 */
sealed class Source(val name: String) : Serializable {

    /**
     * Shares its name with Other(null), so the two cannot be told apart by name.
     */
    object Unknown : Source("unknown")
    /**
     * Same name string as AppSource.Onboarding, but the two belong to unrelated sealed
     * hierarchies.
     */
    object Onboarding : Source("onboarding")
    object Home : Source("home")
    object Profile : Source("profile")
    object ProfileSettings : Source("profile_settings")
    object People : Source("people")
    object RecommendedPeople : Source("recommended_people")
    object Following : Source("following")
    object Opportunity : Source("opportunity")
    object NotificationCenter : Source("notification_center")
    object Wallet : Source("wallet")
    object FeaturedCompetitions : Source("featured_competitions")
    object FeaturedBanners : Source("featured_banners")
    object IOTD : Source("inspiration_of_the_day")
    object Award : Source("award")
    object Post : Source("post")

    /**
     * Names here do not echo the type names: HashtagPage reports regular_page.
     */
    object HashtagPage : Source("regular_page")
    object LastChanceHashtags : Source("last_chance_hashtags")
    object SolvoToOriginalsHashtags : Source("solvoto_originals_hashtags")
    object LastViewedHashtags : Source("last_viewed_hashtags")
    object TopHashtags : Source("top_hashtags")
    object CustomHashtags : Source("custom_hashtags")
    object HashtagsResults : Source("hashtags_results")
    /**
     * HashtagModal and HashtagDescription report bare modal and description, with no hashtag
     * prefix.
     */
    object HashtagModal : Source("modal")
    object HashtagDescription : Source("description")

    object ChallengePage : Source("challenge_page")
    object ChallengeDescription : Source("challenge_description")
    object ChallengeFeed : Source("challenge_feed")

    object DiscoverFeed : Source("discover_feed")

    object DiscoverContent : Source("discover_content")

    object SkillPage : Source("skill_page")
    object SkillsResults : Source("skills_results")
    object SkillProgress : Source("skill_progress")

    object SkillAreaPage : Source("skill_area_page")
    object SkillSelectionPage : Source("skill_selection_page")
    object ImmersiveFeed : Source("immersive_feed")
    object PrivateChallengePage : Source("private_challenge_page")
    object ProfileFollowing : Source("profile_following")
    object ProfileFollowers : Source("profile_followers")
    object VerificationScreen : Source("verification_screen")
    object VerificationDialog : Source("verification_dialog")

    object Settings : Source("settings")

    /**
     * A class, not an object, so each call makes a new instance; with no equals override, two
     * Other("x") are not equal, though both report x. Other(null) reports unknown.
     */
    class Other(value: String?) : Source(value ?: "unknown")
    object Navigation : Source("navigation")

    /**
     * Inbox reports messenger_main, distinct from Messenger's messenger.
     */
    object Inbox : Source("messenger_main")
    object Messenger : Source("messenger")
    object MessengerPopUp : Source("messenger_popup")
    object Channel : Source("channel")

    object Comments : Source("comments")
    object UserFollowedBottomSheet : Source("user_followed_bottom_sheet")
    object ExperienceDetail : Source("experience_detail")
    object Partner : Source("partner")

    object Withdraw : Source("withdraw")
    object RewardNotification : Source("reward_notification")
    object PaymentStatus : Source("payment_status")
    object MissionPage : Source("mission_page")

    object Deeplink : Source("deeplink")

    /**
     * Singular promoted_hashtag, unlike the plural type name.
     */
    object PromotedHashtags : Source("promoted_hashtag")

    object ExperienceCreate : Source("experience_create")
}
