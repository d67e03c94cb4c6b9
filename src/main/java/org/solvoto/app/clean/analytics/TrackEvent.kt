/*
 * Defines the base analytics event, a name plus an optional property map, and the concrete events
 * nested inside it. Each subclass builds its map inside the superclass constructor call, so
 * properties are fixed when the object is created. Several events start from
 * SegmentEventLogger.toSegmentProperties and then add or overwrite keys with put. The rest use
 * mapOf, which keeps null values as present keys. The toLog extension reads eventName and
 * properties to render a sorted, human-readable dump.
 */
package org.solvoto.app.clean.analytics

import java.util.Locale
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra

/**
 * Holds the event name and its properties, both supplied by subclasses. A null map means the event
 * carries no properties, as with PrivateChallengeSection, while individual values may still be
 * null inside a non-null map. Follow and FollowRequested share the name "Follow Requested" but
 * send different keys, so the name alone does not tell which properties are present.
 */
abstract class TrackEvent(val eventName: String, val properties: Map<String, Any?>? = null) : TrackItem {
    /**
     * Follow Requested
     */
    data class Follow(
            val source: Source,
            val userId: Long,
            val challenge: String? = null
    ) : TrackEvent(eventName = "Follow Requested",
                   properties = mutableMapOf<String, Any?>(
                           "context" to source.name.lowercase(Locale.ROOT),
                           "followed_id" to userId
                   ).apply {
                       /**
                        * The challenge key is added only when non-null, so it is absent rather
                        * than null-valued: Follow(source, 7, null) yields only context and
                        * followed_id. The put needs a mutable map, hence mutableMapOf. The context
                        * is the Source enum name lowercased with Locale.ROOT, so the result does
                        * not depend on the device locale.
                        */
                       if (challenge != null) put("challenge", challenge)
                   })

    /**
     * Follow Removed
     */
    data class Unfollow(
            val source: Source,
            val userId: Long,
            val challenge: String? = null
    ) : TrackEvent(eventName = "Follow Removed",
                   properties = mutableMapOf<String, Any?>(
                           "context" to source.name.lowercase(Locale.ROOT),
                           "unfollowed_id" to userId
                   ).apply {
                       // Same rule as Follow: challenge is omitted when null, and the user id goes
                       // under unfollowed_id instead of followed_id.
                       if (challenge != null) put("challenge", challenge)
                   })

    /**
     * Follow Requested
     */
    data class FollowRequested(
            val context: String,
            val followId: Long,
            val status: GwFollowStatus
    ) : TrackEvent(eventName = "Follow Requested",
                   properties = mapOf("context" to context,
                                      "followed_id" to followId,
                                      "followed_privacy" to SegmentLoggerUtils.computeFollowUserPrivacy(status)))

    /**
     * Experience Liked
     */
    data class ExperienceLiked(val context: String, val experience: GwExperienceEntry)
        : TrackEvent(eventName = "Experience Liked",
                     properties = SegmentEventLogger.toSegmentProperties(experience)
                             .apply {
                                 // The local context shadows the constructor parameter. It becomes
                                 // "inspiration_of_the_day" only when the experience is promoted
                                 // and the caller passed "discover". For example, ("discover",
                                 // promoted) gives "inspiration_of_the_day", ("discover", not
                                 // promoted) keeps "discover", and ("feed", promoted) keeps
                                 // "feed".
                                 val context = if (experience.promotedNonNull && context ==
                                                 "discover") "inspiration_of_the_day" else context
                                 // Written after toSegmentProperties has filled the map, so this
                                 // value replaces any context key already present in it.
                                 put("context", context)
                             })

    /**
     * Comment Added
     */
    data class CommentAdded(val context: String, val experience: GwExperienceEntry, val mentionCount:
    Int) : TrackEvent("Comment Added", SegmentEventLogger.toSegmentProperties(experience)
                            .apply {
                                // Both puts run on the map returned by toSegmentProperties, so the
                                // caller's context replaces any existing context entry.
                                put("context", context)
                                // The mention count is stored as the raw Int passed in, including
                                // zero.
                                put("mentioned_user_count", mentionCount)
                            })


    /**
     * User Unblocked
     */
    data class Unblock(val context: String, val userIdTrack: Long)
        : TrackEvent(eventName = "User Unblocked",
                     properties = mapOf("context" to context,
                                        "user_id" to userIdTrack))

    /**
     * Document Attached
     */
    data class PDFAttached(val channelSlug: String?)
        : TrackEvent("Document Attached", mapOf("channel_slug" to channelSlug))

    /**
     * Document Clicked
     */
    data class PDFAttachmentClicked(val channelSlug: String?, val messageId: Long?)
        : TrackEvent("Document Clicked", mapOf("channel_slug" to channelSlug,
                                               "message_id" to messageId))

    /**
     * This is a segment event to track clicks on the "private challenge" section.
     */
    object PrivateChallengeSection : TrackEvent("Private Challenge Section Clicked",
                                                null)

    /**
     * This is a segment event to track clicks on the "remove private challenge" button.
     */
    data class RemovePrivateChallenge(val challenge: String) : TrackEvent("Remove Private" +
            " Challenge Clicked", mapOf("exclusive_challenge" to challenge))


    /**
     * This is a segment event logged when a private challenge is removed.
     */
    data class PrivateChallengeRemoved(val challenge: String) : TrackEvent("Private " +
            "Challenge Removed", mapOf("exclusive_challenge" to challenge))


    /**
     * Track clicks on skill labels
     */
    data class ChallengeSkillLabelClicked(val challenge: String,
                                          val skill: String,
                                          val skillArea: String)
        : TrackEvent(eventName = "Challenge Skill Label Clicked",
                     properties = mapOf("challenge" to challenge,
                                        "skill" to skill,
                                        "skill_area" to skillArea))

    /**
     * Track clicks on channel pop button
     */
    data class ChallengePopChannelButtonClicked(val challenge: String,
                                                val isPrivate: Boolean,
                                                val skill: String,
                                                val skillArea: String,
                                                val channelSlug: String)
        : TrackEvent(eventName = "Challenge Pop Channel Button Clicked",
                     properties = mapOf("challenge" to challenge,
                                        "is_private" to isPrivate,
                                        "skill" to skill,
                                        "skill_area" to skillArea,
                                        "channel_slug" to channelSlug))

    /**
     * Segment event that represents when a user joins a channel
     */
    data class ChannelJoined(val context: String,
                             val channelId: String,
                             val channelSlug: String)
        : TrackEvent(eventName = "Channel Joined",
                     properties = mapOf("context" to context,
                                        "channel_id" to channelId,
                                        "slug" to channelSlug))


    /**
     * These represent all the possible sharing outcomes that a user could choose when sharing an entity.
     */
    enum class SharingOption {
        /**
         * Represents when a user shares an entity to the feed
         */
        FEED,

        /**
         * Represents when a user shares an entity to a channel
         */
        CHANNEL,

        /**
         * Represents when a user shares an entity to a group thread
         */
        GROUP_THREAD,

        /**
         * Represents when a user shares an entity to a single thread
         */
        SINGLE_THREAD,

        /**
         * Represents when a user shares an entity to an app installed on the device
         */
        EXTERNAL
    }


    /**
     * This segment event will be logged when a user shares a particular user in the app.
     */
    data class UserShared(val source: Int?, val userSlug: String,
                          val sharingOption: SharingOption? = null,
                          val sharingApp: String? = null) : TrackEvent(eventName = "User " +
            "Shared",
                                                                       properties = mapOf("context" to source?.let { SegmentLoggerUtils.activitySourceToContext(it) },
                                                                                          "slug" to userSlug,
                                                                                          "sharing_option" to sharingOption?.name?.lowercase(
                                                                                                  Locale.ROOT),
                                                                                          "sharing_app" to sharingApp?.lowercase(Locale.ROOT)))

    /**
     * This segment event will be logged when a user shares a particular experience.
     */
    data class ExperienceShared(val source: Int?, val experience: GwExperienceEntry,
                                val sharingOption: SharingOption? = null,
                                val sharingApp: String? = null) : TrackEvent(eventName = "Experience " +
            "Shared",
                                                                             properties = SegmentEventLogger.toSegmentProperties(experience)
                                                                                     .apply {
                                                                                         // Context is chosen per case. A promoted experience
                                                                                         // with source 9 stores the Int 9 itself, bypassing
                                                                                         // activitySourceToContext. Any other non-null
                                                                                         // source, including 9 on a non-promoted experience,
                                                                                         // is mapped through activitySourceToContext. A null
                                                                                         // source gives null.
                                                                                         val context =
                                                                                                 if (experience.promotedNonNull && source == 9) 9 else source?.let { SegmentLoggerUtils.activitySourceToContext(it) }
                                                                                         // Put even when null, so the key is present with a
                                                                                         // null value rather than omitted, unlike the
                                                                                         // challenge key in Follow.
                                                                                         put("context",
                                                                                             context)
                                                                                         // The enum name is lowercased with Locale.ROOT, so
                                                                                         // GROUP_THREAD becomes "group_thread"; a null option
                                                                                         // is stored as null.
                                                                                         put("sharing_option",
                                                                                             sharingOption?.name?.lowercase(
                                                                                                     Locale.ROOT))
                                                                                         // The other share events store sharingApp lowercased
                                                                                         // directly. This one instead passes it through
                                                                                         // SegmentLoggerUtils.shareAppToSegmentApp and stores
                                                                                         // whatever that returns.
                                                                                         val appToUse =
                                                                                                 SegmentLoggerUtils.shareAppToSegmentApp(sharingApp)
                                                                                         // Last put on this map, so it replaces any
                                                                                         // sharing_app entry that toSegmentProperties may
                                                                                         // have supplied.
                                                                                         put("sharing_app",
                                                                                             appToUse)
                                                                                     })

    /**
     * This segment event will be logged when a user shares a certain level up that they've encountered.
     */
    data class LevelUpShared(val source: Int?, val skill: SkillInfo,
                             val sharingOption: SharingOption? = null,
                             val sharingApp: String? = null) : TrackEvent(eventName = "Skill Leveled Up Shared",
                                                                          properties = mapOf("context" to source?.let { SegmentLoggerUtils.activitySourceToContext(it) },
                                                                                             "skill" to skill.name,
                                                                                             "skill_area" to skill.categoryName,
                                                                                             "level" to skill.level,
                                                                                             "sharing_option" to sharingOption?.name?.lowercase(
                                                                                                     Locale.ROOT),
                                                                                             "sharing_app" to sharingApp?.lowercase(Locale.ROOT)))


    /**
     * This segment event will be logged when a user shares a hashtag of a skill.
     */
    data class HashtagShared(val source: Int?, val hashtag: String,
                             val sharingOption: SharingOption? = null,
                             val sharingApp: String? = null) : TrackEvent(eventName = "Hashtag " +
            "Shared",
                                                                          properties = mapOf("context" to source?.let { SegmentLoggerUtils.activitySourceToContext(it) },
                                                                                             "hashtag" to hashtag,
                                                                                             "sharing_option" to sharingOption?.name?.lowercase(
                                                                                                     Locale.ROOT),
                                                                                             "sharing_app" to sharingApp?.lowercase(
                                                                                                     Locale.ROOT)))

    /**
     * This segment event will be logged when a user shares a particular partner.
     */
    data class PartnerShared(val source: Int?, val partner: String,
                             val sharingOption: SharingOption? = null,
                             val sharingApp: String? = null) : TrackEvent(eventName = "Partner " +
            "Shared",
                                                                          properties = mapOf("context" to source?.let { SegmentLoggerUtils.activitySourceToContext(it) },
                                                                                             "partner" to partner,
                                                                                             "sharing_option" to sharingOption?.name?.lowercase(
                                                                                                     Locale.ROOT),
                                                                                             "sharing_app" to sharingApp?.lowercase(
                                                                                                     Locale.ROOT)))


    /**
     * This segment event will be logged when a user shares a channel
     */
    data class ChannelShared(val source: Int?, val channel: GWChannel,
                             val sharingOption: SharingOption? = null,
                             val sharingApp: String? = null) : TrackEvent(eventName = "Channel " +
            "Shared",
                                                                          properties = mapOf("context" to source?.let { SegmentLoggerUtils.activitySourceToContext(it) },
                                                                                             "slug" to channel.getSlug(),
                                                                                             "sharing_option" to sharingOption?.name?.lowercase(
                                                                                                     Locale.ROOT),
                                                                                             "sharing_app" to sharingApp?.lowercase(Locale.ROOT)))

    /**
     * This segment event is logged when a user requests to join a channel in the app.
     */
    data class ChannelJoinRequested(val context: String, val channel: GwContent<GwChannelExtra>) :
            TrackEvent(eventName = "Channel Join Requested",
                       properties = mapOf("context" to context,
                                          "channel_id" to channel.getId(),
                                          "slug" to channel.getSlug()))


    /**
     * This segment event is logged when a user clicks to expand the description of a hashtag
     */
    data class ExpandDescription(val hashtag: String, val type: String) : TrackEvent(
            eventName = "Hashtag See More", properties = mapOf("hashtag" to hashtag,
                                                               "type" to type))
    /**
     * This segment event is logged when a user clicks on an opportunity(Job) in the app
     */
    data class OpportunityClicked(val context: String,
                                  val content: GwContent<*>) : TrackEvent(eventName = "Opportunity" +
            " Clicked", properties = SegmentEventLogger.opportunityClickedEvent(context, "clicked", content).toMap())

}

/**
 * Builds a multi-line debug string: a separator, the event name, then one "[key] -> value" line
 * per property in ascending key order. With a null map only the separator and name appear, and
 * null values print as "null" through the string template. For properties {slug=x, context=feed}
 * the lines are "[context] -> feed" then "[slug] -> x".
 */
fun TrackEvent.toLog() = StringBuilder().apply {
    appendLine("______________________________________")
    appendLine("EVENT: $eventName")
    // toSortedMap copies into a new sorted map, leaving properties untouched; the String key type
    // keeps keys non-null for sorting.
    properties?.toSortedMap()?.forEach { (k, v) ->
        appendLine("[$k] -> $v")
    }
    // appendLine adds its own line break after the "\n", so each dump ends with two line breaks,
    // leaving a blank line before whatever follows.
    appendLine("\n")
}.toString()
