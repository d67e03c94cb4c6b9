/*
 * Turns a notification into display text by looking up an Android string resource named after its
 * type and filling that resource's format arguments from the notification's author, target,
 * aggregate count or extra data. getLocalizedText finds the resource and may first rewrite the
 * key. For most types the synchronous builder then returns the text. For the two skill types, the
 * async builder first loads a skill or skill area title through a use case and passes the result
 * to a LonosAsyncCallback. When no resource is found, the raw payload is used instead.
 * navigateSkill separately loads the current user's skills and opens the progress screen for the
 * skill named in the notification.
 */
package org.solvoto.app.rx.libs.utils

import android.content.Context
import android.content.res.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToLong
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.util.capitalizeFirst
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.feature.notification.LonosAsyncCallback
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressRequestDisplayModel
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler
import org.solvoto.app.rx.model.entity.lonos.GwNotification
import org.solvoto.app.tools.dagger.Injector

object LonosUtils {

    /**
     * Appended to the resource key when events have been merged, so "post_liked" with an aggregate
     * count of 3 looks up "post_liked_agg".
     */
    private const val AGGREGATE_SUFFIX = "_agg"

    /**
     * Returns the formatted resource text, or the notification payload when neither the aggregated
     * key nor the plain type key resolves to a string.
     */
    fun getNotificationText(notification: GwNotification, context: Context): String {
        val resValue = getLocalizedText(notification, context)
        resValue?.let { return builtNotificationText(notification, it) }
        return notification.payload
    }

    /**
     * The text reaches the callback instead of being returned, and may arrive after the skill use
     * case answers. Types outside isAsyncNotification still reach the async builder, whose else
     * branch passes the unformatted resource text on.
     */
    fun getAsyncNotificationText(
        notification: GwNotification,
        context: Context,
        lonosAsyncCallback: LonosAsyncCallback
    ) {
        val resValue = getLocalizedText(notification, context)
        resValue?.let { return builtAsyncNotificationText(notification, it, notification.payload, lonosAsyncCallback) }
        // Reached only when no resource matched, so the payload is delivered at once.
        lonosAsyncCallback.onValueReceived(notification.payload)
    }

    /**
     * These are exactly the two types that builtAsyncNotificationText formats after a lookup.
     */
    fun isAsyncNotification(notification: GwNotification) =
        notification.type == "level_skill_area_leaderboard_up" ||
        notification.type == "level_user_skill_updated"

    private fun getLocalizedText(notification: GwNotification, context: Context): String? {

        // Only the lookup key is rewritten below. The fallback lookup in the catch still uses the
        // original notification.type.
        var type = notification.type

        // A mention in a reply to the current user's comment is shown as a subcomment notification
        if (notification.type == "post_comment_mentioned") {
            // The id is read as a Double and rounded before comparing, so 42.0 becomes 42 and
            // matches a user id of 42.
            val parentCommentAuthorId = notification.extraData["parent_comment_author_id"] as Double?
            if (parentCommentAuthorId != null && parentCommentAuthorId.roundToLong() == Injector.getUserId()) {
                type = "experience_subcomment"
            }
        }

        // Only an aggregate count above 1 adds the suffix. A count of 0 or 1 uses the plain key.
        val resKey = if (isAggregated(notification)) type + AGGREGATE_SUFFIX else type
        try {
            // getIdentifier returns 0 for an unknown name, and getString(0) throws
            // NotFoundException, which is what sends a missing key into the fallback.
            val resValue = context.resources.getIdentifier(resKey, "string", context.packageName)
            return context.resources.getString(resValue)
        } catch (e: Resources.NotFoundException) {
            return try {
                // Retries with the unsuffixed original type, so a notification lacking an "_agg"
                // resource, or a rewritten mention lacking an "experience_subcomment" resource,
                // still gets its own type's text.
                val resValue = context.resources.getIdentifier(notification.type, "string", context.packageName)
                context.resources.getString(resValue)
            } catch (e: Resources.NotFoundException) {
                // Null makes both public callers fall back to the payload.
                null
            }
        }
    }

    private fun isAggregated(notification: GwNotification) = notification.aggregateCount > 1

    // Fills the string resource's format arguments according to the notification type
    private fun builtNotificationText(notification: GwNotification, resValue: String): String {
        // The branch is chosen by the original type, not the rewritten key. A rewritten mention is
        // therefore formatted as "post_comment_mentioned", which shares a branch with
        // "experience_subcomment".
        when (notification.type) {
            "user_invitation_created",
            "follow_back",
            "influencer_added",
            "contact_joined" -> {
                return String.format(resValue, notification.author.displayText)
            }
            "followed_post_created",
            "followed_video_created" -> {
                return String.format(resValue, notification.author.displayText)
            }
            "post_commented",
            "post_liked",
            "idea_liked",
            "idea_commented",
            "question_liked",
            "question_commented",
            "achievement_commented",
            "achievement_liked",
            "experience_liked",
            "experience_commented" -> {
                // Aggregated text takes only the count as a string; a count of 5 passes "5".
                // Single events pass the author, then the target.
                return if (isAggregated(notification)) String.format(resValue, notification.aggregateCount.toString()) else String.format(resValue, notification.author.displayText, notification.targetText)
            }
            "post_mentioned",
            "post_tagged",
            "idea_mentioned",
            "idea_tagged",
            "question_mentioned",
            "question_tagged",
            "achievement_tagged",
            "achievement_mentioned",
            "followed_question_created",
            "followed_achievement_created",
            "followed_channel_created" -> {
                return String.format(resValue, notification.author.displayText, notification.targetText)
            }
            "thread_message_mentioned",
            "post_comment_mentioned",
            "achievement_comment_mentioned",
            "experience_subcomment",
            "question_comment_mentioned",
            "idea_comment_mentioned",
            "new_follower",
            "profile_viewed",
            "level_user_skill_added",
            "follow_request_accepted",
            "follow_request_received",
            "experiences_experience_reposted" -> {
                // Aggregated text gets the count and single events get only the author name.
                return if (isAggregated(notification)) String.format(resValue, notification.aggregateCount.toString()) else String.format(resValue, notification.author.displayText)
            }
            "hashtag_private_experience_created" -> {
                // A missing hashtag becomes an empty string argument.
                return String.format(resValue, notification.author.displayText, notification.extraData.getOrDefault("hashtag", ""))
            }
            "invitation_to_join_channel_accepted" -> {
                // The aggregated form keeps the author but drops the target.
                return if (isAggregated(notification)) String.format(resValue, notification.author.displayText) else String.format(resValue, notification.author.displayText, notification.targetText)
            }
            "channel_you_created_promoted" -> {
                return String.format(resValue, notification.targetText)
            }
            "channel_join_request_denied",
            "experience_promoted" -> {
                // The aggregated resource is used as is, with no arguments.
                return if (isAggregated(notification)) resValue else String.format(resValue, notification.targetText)
            }
            "messenger_channel_message_voted" -> {
                // The aggregated form passes the count before the target, e.g. "4" then the target
                // text.
                return if (isAggregated(notification)) String.format(resValue, notification.aggregateCount.toString(), notification.targetText) else String.format(resValue, notification.targetText)
            }
            "wallet_history_withdrawn" -> {
                // The platform value is turned into a string before capitalizeFirst, so a missing
                // key yields an empty argument.
                return String.format(resValue, notification.extraData.getOrDefault("platform", "").toString().capitalizeFirst())
            }
            "wallet_history_rewarded" -> {
                return String.format(resValue, notification.extraData.getOrDefault("mission", ""))
            }
            "channel_invitation_created" -> {
                return String.format(resValue, notification.author.displayText)
            }
            "messenger_channel_moderator_created",
            "messenger_channel_message_pinned",
            "promoted_to_channel_moderator",
            "experience_deleted_by_moderation" -> {
                return String.format(resValue, notification.targetText)
            }
            "channel_message_mentioned",
            "request_to_join_channel" -> {
                return if (isAggregated(notification)) String.format(resValue, notification.aggregateCount.toString(), notification.targetText) else String.format(resValue, notification.author.displayText, notification.targetText)
            }
            "article_received",
            "job_received",
            "event_received",
            "hs_opportunity_received",
            "scholarship_received" -> {
                // A single received item uses the resource text unchanged.
                return if (isAggregated(notification)) String.format(resValue, notification.aggregateCount.toString()) else resValue
            }
        }
        // Types not listed above get the resource text without any formatting.
        return resValue
    }

    // Skill notifications need the skill or skill area title loaded before the text can be built
    private fun builtAsyncNotificationText(
        notification: GwNotification,
        resValue: String,
        payload: String,
        lonosAsyncCallback: LonosAsyncCallback
    ) {
        when (notification.type) {
            "level_skill_area_leaderboard_up" -> {
                // The skill area key is used only when it is a String. Any other value, or its
                // absence, sends the payload.
                val skillArea = notification.extraData.getOrDefault("skill_area", null)
                if (skillArea != null && skillArea is String) {
                    // Each onNext from the skill area use case sends one formatted text. An error
                    // sends the payload instead.
                    Injector.getAppComponent().provideGetSkillTreeUseCase()
                        .invoke(skillArea, object: Observer<SkillArea>() {
                            override fun onNext(domainModel: SkillArea) {
                                domainModel?.let {
                                    lonosAsyncCallback.onValueReceived(String.format(resValue, it.title))
                                } ?: run { lonosAsyncCallback.onValueReceived(payload) }
                            }

                            override fun onError(error: Throwable) = lonosAsyncCallback.onValueReceived(payload)
                        })
                } else {
                    lonosAsyncCallback.onValueReceived(payload)
                }
            }
            "level_user_skill_updated" -> {
                val skill = notification.extraData.getOrDefault("skill", null)
                // as? yields null for a level that is not a Double, which routes to the payload
                // branch.
                val level = notification.extraData.getOrDefault("level", null) as? Double
                if (skill != null && skill is String && level != null) {
                    Injector.getAppComponent().provideGetSkillTreeUseCase()
                        .invoke(object: Observer<Skill>() {
                            override fun onNext(domainModel: Skill) {
                                domainModel?.let {
                                    // The level fills the first argument and the skill title the
                                    // second. toInt truncates, so 3.7 prints as 3.
                                    lonosAsyncCallback.onValueReceived(String.format(resValue, level.toInt(), it.title))
                                } ?: run { lonosAsyncCallback.onValueReceived(payload) }
                            }

                            override fun onError(error: Throwable) = lonosAsyncCallback.onValueReceived(payload)
                        }, skill)
                } else {
                    lonosAsyncCallback.onValueReceived(payload)
                }
            }
            else -> lonosAsyncCallback.onValueReceived(resValue)
        }
    }

    /**
     * Fetches the current user's skills on the IO scheduler, then on the main thread opens the
     * skill progress screen for the entry whose name equals the notification's "skill" value.
     * Nothing opens when that value is missing, is not a String, or matches no skill.
     */
    fun navigateSkill(notification: GwNotification, context: Context) {
        val skill = notification.extraData.getOrDefault("skill", null)
        if (skill == null) return
        if (skill !is String) return
        Injector.getAppComponent().provideGetSkillUseCase()
            .invokeAsObservable(Injector.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Only the first skill with a matching name is used.
                it.skills.find { it.name == skill }?.let {
                    try {
                        // A new handler is created for each navigation.
                        val openSkillProgress = ScreenFlowHandler()
                        val requestModel = SkillProgressRequestDisplayModel(
                            userId = Injector.getUserId(),
                            skillTitle = it.title,
                            skill = it.name,
                            level = it.level,
                            totalLikes = it.likes,
                            image = it.iconList.tree,
                            userImage = Injector.getAppComponent().provideCurrentUser().person?.pictureName,
                            area = it.categoryName
                        )
                        val state = ScreenFlowState.ProfileFlow.ShowSkillProgress(requestModel)
                        openSkillProgress.handle(context, state)
                    } catch (e: Exception) {
                    }
                }
            }
            .doOnError {}
            .subscribe({}, {})
    }
}
