/*
 * Defines the base screen-view record, a screen name plus an optional property map, and the
 * concrete screens nested in it. Each subclass fixes its screen name and builds its map from its
 * constructor fields inside the superclass call, so the map is computed once at creation.
 * Parameterless screens are objects with a null map. The toLog extension formats a screen the same
 * way TrackEvent.toLog formats an event, labelled SCREEN.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

/**
 * A null map means no properties. A map built with mapOf keeps null values as present keys, as in
 * SkillsProgress.
 */
abstract class TrackScreen(val screenName: String, val properties: Map<String, Any?>? = null) : TrackItem {

    data class MissionLeadersPage(val mission: String) : TrackScreen(
        "mission_leaderboard",
        mapOf("mission" to mission)
    )

    data class ChallengeWinnersPage(val challenge: String) : TrackScreen(
        "challenge_leaderboard",
        mapOf("challenge" to challenge)
    )

    data class SkillAreaLeadersPage(val skillArea: String) : TrackScreen(
        "skill_area_leaderboard",
        mapOf("skill_area" to skillArea)
    )

    data class MissionChannelPage(
        val mission: String,
        val skillArea: String,
        val channelSlug: String
    ) : TrackScreen(
        "skills_mission_channel_popup",
        mapOf(
            "mission" to mission,
            "skill_area" to skillArea,
            "channel_slug" to channelSlug
        )
    )

    data class ChallengeChannelPage(
        val challenge: String,
        val skillArea: String,
        val channelSlug: String,
        val skill: String
    ) : TrackScreen(
        "skills_challenge_channel_popup",
        mapOf(
            "challenge" to challenge,
            "skill" to skill,
            "skill_area" to skillArea,
            "channel_slug" to channelSlug
        )
    )

    /**
     * skill_area and level are nullable and stay in the map as null-valued keys when not given.
     */
    data class SkillsUserFeedPage(
        val userId: Long,
        val skill: String,
        val skillArea: String?,
        val level: Int?
    ) : TrackScreen(
        "skills_user_feed",
        mapOf(
            "skill" to skill,
            "skill_user_id" to userId,
            "level" to level,
            "skill_area" to skillArea
        )
    )

    /**
     * Every field here is nullable. SkillsProgress(null, null, null, null) still sends all four
     * keys, each with a null value.
     */
    data class SkillsProgress(
        val userId: Long?, val skill: String?,
        val skillArea: String?, val level: Int?
    ) : TrackScreen(
        "skills_progress",
        mapOf(
            "skill_user_id" to userId,
            "skill" to skill,
            "skill_area" to skillArea,
            "level" to level
        )
    )

    data class WinnersCriteriaPage(val hashtag: String, val type: String) : TrackScreen(
        "challenge_mission_winners_criteria",
        mapOf("hashtag" to hashtag, "type" to type)
    )

    data class HashtagCameraPage(val context: String) : TrackScreen(
        "take_part_camera",
        mapOf("context" to context)
    )

    data class ReelScreen(val context: String) : TrackScreen(
        "experience_full_page",
        mapOf("context" to context)
    )

    /**
     * Source is lowercased by its enum name, so the context is the constant name in lower case.
     */
    data class ProfileScreen(val source: Source) : TrackScreen(
        "profile",
        mapOf("context" to source.name.lowercase())
    )

    data class RecentPosts(val userId: Long) : TrackScreen(
        "profile_latest_content",
        mapOf("content_user_id" to userId)
    )

    data class BestPosts(val userId: Long) : TrackScreen(
        "profile_best_content",
        mapOf("content_user_id" to userId)
    )

    /**
     * The eventId argument is stored under the key votes_user_id.
     */
    data class Votes(val eventId: Long) : TrackScreen(
        "profile_upvotes_popup",
        mapOf("votes_user_id" to eventId)
    )

    data class Following(val userId: Long) : TrackScreen(
        "profile_following",
        mapOf("user_id" to userId)
    )

    data class Followers(val userId: Long) : TrackScreen(
        "profile_followers",
        mapOf("user_id" to userId)
    )

    data class HelpRequested(val text: String) : TrackScreen(
        "Help Requested",
        mapOf("input_text" to text)
    )

    data class FeedbackRequested(val text: String) : TrackScreen(
        "Feedback Sent",
        mapOf("input_text" to text)
    )

    data class SettingsNotificationCenter(val context: String) : TrackScreen(
        "settings_notification_center",
        mapOf("context" to context)
    )

    /**
     * Name, category name and level are copied out of the SkillInfo when the object is built and
     * stored as skill, skill_area and level.
     */
    data class SkillLevelUpScreen(val skill: SkillInfo) : TrackScreen(
        "skills_levelup_popup",
        mapOf(
            "skill" to skill.name,
            "skill_area" to skill.categoryName,
            "level" to skill.level
        )
    )

    /**
     * start_date and job_title hold whatever the work experience returns, stored without
     * formatting or conversion.
     */
    data class WorkExperienceCreated(val workExperience: GwWorkExperience) : TrackScreen(
        "Work Experience Created",
        mapOf(
            "start_date" to workExperience.startDate,
            "job_title" to workExperience.jobTitle
        )
    )

    /**
     * Four education fields are read at construction and stored unconverted; any that are null
     * stay as null-valued keys.
     */
    data class EducationCreated(val education: GwEducation) : TrackScreen(
        "Education Created",
        mapOf(
            "start_date" to education.startDate,
            "degree_name" to education.degreeName,
            "degree_level" to education.degreeLevel,
            "education_field" to education.educationField
        )
    )

    /**
     * These objects pass no properties, so toLog prints only the separator and the screen name for
     * them.
     */
    object SettingsPersonalInfo : TrackScreen("settings_personal_information")
    object SettingsHelp : TrackScreen("settings_need_help")
    object SettingsFeedback : TrackScreen("settings_send_feedback")
    object SettingsBlocked : TrackScreen("settings_blocked_users")
    object SettingsDeleteAccount : TrackScreen("settings_delete_account")
}

/**
 * Same layout as TrackEvent.toLog: a separator, "SCREEN: name", sorted "[key] -> value" lines,
 * then two line breaks.
 */
fun TrackScreen.toLog() = StringBuilder().apply {
    appendLine("______________________________________")
    appendLine("SCREEN: $screenName")
    properties?.toSortedMap()?.forEach { (k, v) ->
        appendLine("[$k] -> $v")
    }
    appendLine("\n")
}.toString()
