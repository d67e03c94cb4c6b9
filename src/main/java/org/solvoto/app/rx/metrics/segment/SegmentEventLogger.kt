/*
 * Builds Segment analytics Properties payloads for user actions such as opening or saving career
 * opportunities, pinning and sharing channel messages, sending invites, sharing or liking
 * experience posts, guided tours, searches and notification clicks. Every builder creates a fresh
 * Properties, fills it inside apply and returns it. Nothing is sent and no state is kept between
 * calls. Experience events start from the key map that GwExperienceEntry.toSegmentProperties
 * builds, then add their own keys on top. Some optional values are left out when absent, while
 * other nullable arguments are passed to putValue unchanged.
 */
package org.solvoto.app.rx.metrics.segment

import android.text.TextUtils
import com.segment.analytics.Properties
import kotlin.jvm.JvmStatic
import org.solvoto.app.clean.presentation.util.extension.getLengthOrZero
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.channels.GWChannelMessage
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.metrics.constant.value.SegmentContext
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.model.entity.partner.Partner

object SegmentEventLogger {

    // This logs that the user has clicked on a Career opportunity,
    // or if they attempted to apply to a career opportunity.
    @JvmStatic
    fun opportunityClickedEvent(
        context: String?,
        action: String?,
        opportunity: GwCareerOpportunity,
        reason: String?,
        res: String?
    ): Properties = Properties().apply {
        // Context and action go in even when null, and the title comes from opportunity.title;
        // only company_name and reason below are added conditionally.
        putValue("context", context)
        putValue("type", opportunity.type)
        putValue("action", action)
        putValue("opportunity_title", opportunity.title)
        putValue("opportunity_id", opportunity.id)

        // With no company the company_name key is left out entirely, not written as null.
        if (opportunity.company != null) {
            putValue("company_name", opportunity.company.displayName)
        }

        // A null reason leaves the key out, so callers that have no reason get the same payload as
        // the three-argument overload.
        if (reason != null) {
            putValue("reason", reason)
        }
    }

    // This logs that the user has clicked on a Career opportunity,
    // or if they attempted to apply to a career opportunity.
    @JvmStatic
    fun opportunityClickedEvent(
        context: String?,
        action: String?,
        opportunity: GwContent<*>,
        reason: String?,
        res: String?
    ): Properties = Properties().apply {
        putValue("context", context)
        putValue("type", opportunity.type)
        putValue("action", action)
        // For GwContent the title comes from mainText and the company name from owner, so the keys
        // match the GwCareerOpportunity overload even though the fields differ.
        putValue("opportunity_title", opportunity.mainText)
        putValue("opportunity_id", opportunity.id)

        if (opportunity.owner != null) {
            putValue("company_name", opportunity.owner.displayName)
        }

        if (reason != null) {
            putValue("reason", reason)
        }
    }

    // This logs that the user has clicked on a Career opportunity,
    // or if they attempted to apply to a career opportunity.
    @JvmStatic
    fun opportunityClickedEvent(
        context: String?,
        action: String?,
        opportunity: GwCareerOpportunity
    ): Properties = Properties().apply {
        putValue("context", context)
        putValue("type", opportunity.type)
        putValue("action", action)
        putValue("opportunity_title", opportunity.title)
        putValue("opportunity_id", opportunity.id)

        if (opportunity.company != null) {
            putValue("company_name", opportunity.company.displayName)
        }
    }

    // This logs that the user has clicked on a Career opportunity,
    // or if they attempted to apply to a career opportunity.
    @JvmStatic
    fun opportunityClickedEvent(
        context: String?,
        action: String?,
        source: String?,
        opportunity: GwCareerOpportunity
    ): Properties = Properties().apply {
        // Produces exactly the same keys as the three-argument GwCareerOpportunity overload; the
        // extra source argument adds no key.
        putValue("context", context)
        putValue("type", opportunity.type)
        putValue("action", action)
        putValue("opportunity_title", opportunity.title)
        putValue("opportunity_id", opportunity.id)

        if (opportunity.company != null) {
            putValue("company_name", opportunity.company.displayName)
        }
    }

    @JvmStatic
    fun opportunitySaveButtonClickedEvent(
        context: String?,
        isSaved: Boolean,
        opportunity: GwCareerOpportunity
    ): Properties = Properties().apply {
        putValue("context", context)
        putValue("type", opportunity.type)
        // Saving and unsaving share one builder: isSaved true gives action "saved", false gives
        // "deleted".
        putValue("action", if (isSaved) "saved" else "deleted")
        putValue("opportunity_title", opportunity.title)
        putValue("opportunity_id", opportunity.id)
        // The reason key is written in both cases; for a save it is given null instead of being
        // skipped. For example, isSaved = false gives action "deleted" and reason "unsaved".
        putValue("reason", if (isSaved) null else "unsaved")

        if (opportunity.company != null) {
            putValue("company_name", opportunity.company.displayName)
        }
    }

    @JvmStatic
    fun opportunitySaveButtonClickedEvent(
        context: String?,
        isSaved: Boolean,
        opportunity: GwContent<*>
    ): Properties = Properties().apply {
        putValue("context", context)
        putValue("type", opportunity.type)
        // Same saved or deleted mapping as the GwCareerOpportunity overload, with mainText and
        // owner standing in for title and company.
        putValue("action", if (isSaved) "saved" else "deleted")
        putValue("opportunity_title", opportunity.mainText)
        putValue("opportunity_id", opportunity.id)
        putValue("reason", if (isSaved) null else "unsaved")

        if (opportunity.owner != null) {
            putValue("company_name", opportunity.owner.displayName)
        }
    }

    @JvmStatic
    fun opportunityClickedEvent(
        context: String?,
        action: String?,
        opportunity: GwContent<*>
    ): Properties = Properties().apply {
        putValue("context", context)
        putValue("type", opportunity.type)
        putValue("action", action)
        putValue("opportunity_title", opportunity.mainText)
        putValue("opportunity_id", opportunity.id)

        if (opportunity.owner != null) {
            putValue("company_name", opportunity.owner.displayName)
        }
    }

    // Event sends on clicking of opportunity share option.
    @JvmStatic
    fun opportunitySharedEvent(
        context: String?,
        app: String?,
        opportunity: GwCareerOpportunity
    ): Properties = Properties().apply {
        putValue("context", context)
        putValue("sharing_app", app)
        // Shares identify the opportunity by slug, not by title or id as the click events do.
        putValue("type", opportunity.type)
        putValue("slug", opportunity.slug)
    }

    // Properties for a click on a content item.
    @JvmStatic
    fun contentClickedEvent(opportunity: GwContent<*>): Properties = Properties().apply {
        // Only title and id are recorded, with no context or action.
        putValue("opportunity_title", opportunity.mainText)
        putValue("opportunity_id", opportunity.id)
    }

    // This logs that the user has applied to an opportunity.
    @JvmStatic
    fun jobAppliedEvent(careerOpportunity: GwJobCareerOpportunity): Properties = Properties().apply {
        // Reads the job-specific fieldsOfWork and industry, which is why this takes
        // GwJobCareerOpportunity rather than the base opportunity type.
        putValue("fields_of_work", careerOpportunity.fieldsOfWork)
        putValue("industry", careerOpportunity.industry)
    }

    // This logs that the user just pinned a message in a thread.
    @JvmStatic
    fun pinMessageEvent(channel: GWChannel, message: GWChannelMessage, hasRichlink: Boolean): Properties =
        Properties().apply {
            // The message is identified by its _id and the channel by both id and slug.
            putValue("message_id", message._id)
            putValue("channel_id", channel.id)
            putValue("channel_slug", channel.slug)
            // has_text is false both for an empty body and for a body that is exactly the
            // "[Attachment]" placeholder.
            putValue("has_text", message.body.isNotEmpty() && message.body != "[Attachment]")
            // A rich link writes attachment "url" first; a real attachment on the next line
            // replaces it, because a later putValue on the same key overwrites the earlier value.
            if (hasRichlink) putValue("attachment", "url")
            message.attachment?.let { putValue("attachment", it.type) }
        }

    // This logs that the user just shared a threaded comment into a particular thread.
    @JvmStatic
    fun messageSharedEvent(channel: GWChannel, message: GWChannelMessage, hasRichlink: Boolean): Properties =
        Properties().apply {
            // The creator check comes first, so a creator who is also listed among the moderators
            // is reported as "admin", not "elder".
            val messageAuthorRole = when {
                message.authorId == channel.creator_id -> "admin"
                channel.moderators.contains(message.authorId) -> "elder"
                else -> "member"
            }
            putValue("message_id", message._id)
            putValue("message_author_id", message.authorId)
            putValue("message_author_role", messageAuthorRole)
            putValue("channel_id", channel.id)
            putValue("channel_slug", channel.slug)
            putValue("has_text", message.body.isNotEmpty() && message.body != "[Attachment]")
            // Always false here; this builder never reads any expert flag.
            putValue("message_author_is_expert", false)
            if (hasRichlink) putValue("attachment", "url")
            message.attachment?.let { putValue("attachment", it.type) }
        }

    @JvmStatic
    fun threadFavoritedEvent(
        messageType: String?,
        context: String?,
        channelId: Long?
    ): Properties =
        Properties().apply {
            // A null channel id leaves the key out. The message type and context that follow are
            // always written.
            if (channelId != null) {
                putValue("channel_id", channelId)
            }

            putValue("message_type", messageType)
            putValue("context", context)
        }

    @JvmStatic
    fun messengerSettingsViewedEvent(
        messageType: String,
        context: String?
    ): Properties = Properties().apply {
        putValue("message_type", messageType)
        // TextUtils.isEmpty is true for both null and "", so either one leaves context out.
        if (!TextUtils.isEmpty(context)) {
            putValue("context", context)
        }
    }

    @JvmStatic
    fun followRequestedEvent(context: String?, followId: Long, privacy: String?): Properties = Properties().apply {
        putValue("context", context)
        putValue("followed_id", followId)
        putValue("followed_privacy", privacy)
    }

    @JvmStatic
    fun inviteSentEvent(context: String?, app: String?, count: Int?) = Properties().apply {
        putValue("context", context)
        putValue("sharing_app", app)
        putValue("count", count)
    }

    fun inviteLinkEvent() = Properties()

    @JvmStatic
    fun shareInviteLinkEvent(context: String?, app: String?) = Properties().apply {
        putValue("context", context)
        putValue("sharing_app", app)
    }

    fun accessToContactsEvent() = Properties().apply {
        // The count is fixed at 1 rather than taken from the caller.
        putValue("count", 1)
    }

    @Deprecated("")
    fun expSharedEvent(context: String?, app: String?) = Properties().apply {
        // Same keys as shareInviteLinkEvent; no experience fields are added.
        putValue("context", context)
        putValue("sharing_app", app)
    }

    @JvmStatic
    fun expSharedEvent(context: String?, app: String?, experience: GwExperienceEntry) = Properties().apply {
        // The experience keys are added first, so context and sharing_app written afterwards would
        // replace same-named keys; the map built by toSegmentProperties has neither of those keys.
        putAll(experience.toSegmentProperties())
        putValue("context", context)
        putValue("sharing_app", app)
    }

    @JvmStatic
    fun expLikedEvent(context: String?, experience: GwExperienceEntry) = Properties().apply {
        // Same layering as expSharedEvent: experience keys first, then context.
        putAll(experience.toSegmentProperties())
        putValue("context", context)
    }

    @JvmStatic
    fun commentAddedEvent(context: String?, experience: GwExperienceEntry, mentionCount: Int) = Properties().apply {
        putAll(experience.toSegmentProperties())
        putValue("context", context)
        // mentioned_user_count is added beside the experience keys, and the caller supplies the
        // count.
        putValue("mentioned_user_count", mentionCount)
    }

    fun guidedTourEvent(tourStep: SegmentContext.SegmentContextHashtagGuidedTour): Properties {
        return Properties().apply {
            // The context value is whatever toString returns for the tour-step value.
            putValue("context", tourStep.toString())
        }
    }

    @JvmStatic
    fun homeTourEvent(step: SegmentContext.SegmentContextHomeGuidedTour): Properties {
        return Properties().apply {
            // Same pattern as guidedTourEvent, for the home tour.
            putValue("context", step.toString())
        }
    }

    @JvmStatic
    fun profileTourEvent(step: SegmentContext.SegmentContextProfileGuidedTour): Properties {
        return Properties().apply {
            // Same pattern again, for the profile tour.
            putValue("context", step.toString())
        }
    }

    @JvmStatic
    fun hashtagSharedEvent(context: String?, app: String?, hashtag: Hashtag) = Properties().apply {
        putValue("context", context)
        putValue("sharing_app", app)
        // The hashtag is recorded by name; a null type leaves the type key out.
        putValue("hashtag", hashtag.name)

        if (hashtag.type != null) {
            putValue("type", hashtag.type)
        }
    }

    @JvmStatic
    fun partnerSharedEvent(context: String?, app: String?, hashtag: Partner) = Properties().apply {
        putValue("context", context)
        putValue("sharing_app", app)
        // Records the Partner's slug, even though the parameter is called hashtag.
        putValue("slug", hashtag.slug)
    }

    @JvmStatic
    fun channelSharedEvent(app: String?, channel: GWChannel): Properties = Properties().apply {
        putValue("sharing_app", app)
        // Unlike the other share builders, this one takes no context argument.
        putValue("slug", channel.slug)
    }

    @JvmStatic
    fun userSharedEvent(context: String?, app: String?, user: Person) = Properties().apply {
        putValue("context", context)
        putValue("sharing_app", app)
        // The Person overload and the String overload below write the same three keys; this one
        // reads the slug from the user.
        putValue("slug", user.slug)
    }

    @JvmStatic
    fun userSharedEvent(context: String?, app: String?, slug: String?) = Properties().apply {
        putValue("context", context)
        putValue("sharing_app", app)
        putValue("slug", slug)
    }

    @JvmStatic
    fun searchTypeEvent(context: String?, search: String?) = Properties().apply {
        putValue("context", context)
        // The search type goes under search_type.
        putValue("search_type", search)
    }

    @JvmStatic
    fun jobSearched(context: String?, location: GwLocation?, searchTerm: String?) = Properties().apply {
        putValue("context", context)
        // The search term goes under the hashtag key, not under a separate term key.
        putValue("hashtag", searchTerm)

        // The location is added only when both the location and its localityDisplay are non-null.
        if (location != null && location.localityDisplay != null) {
            putValue("location", location.localityDisplay)
        }
    }

    @JvmStatic
    fun interestAdded(context: String?, hashtags: List<String>) = Properties().apply {
        putValue("context", context)
        // The list is converted to an array before it is stored.
        putValue("hashtag", hashtags.toTypedArray())
    }

    @JvmStatic
    fun messengerAttachmentDownloaded(context: String?, type: String?) = Properties().apply {
        putValue("context", context)
        putValue("type", type)
    }

    @JvmStatic
    fun appRated(rating: Int, categories: List<String>?, context: String?) = Properties().apply {
        putValue("score", rating)
        // The categories list is stored as given, and may be null; unlike interestAdded it is not
        // converted to an array.
        putValue("category", categories)
        putValue("context", context)
    }

    @JvmStatic
    fun hashtagPage(name: String?) = Properties().apply {
        putValue("hashtag", name)
    }

    @JvmStatic
    fun notificationClicked(event: String?, type: String?, ctaLink: String?) = Properties().apply {
        // The type argument goes under "context" and the event argument under "type".
        putValue("context", type)
        putValue("type", event)
        // A null or empty ctaLink leaves cta_link out.
        if (!TextUtils.isEmpty(ctaLink)) putValue("cta_link", ctaLink)
    }

    @JvmStatic
    fun clickGrowTheGroupEvent() = Properties()

    @JvmStatic
    fun dismissGrowTheGroupEvent() = Properties()

    @JvmStatic
    fun bannerEvent(hashtag: String) = Properties().apply {
        // The hashtag string is stored under the title key.
        putValue("title", hashtag)
    }

    @JvmStatic
    fun accessToImages(context: String?, accepted: Boolean, consentType: String?) = Properties().apply {
        putValue("context", context)
        // accepted is always written as a Boolean; the consent type is passed through as given.
        putValue("accepted", accepted)
        putValue("type", consentType)
    }

    /**
     * The experience's properties as a map the caller may add to.
     */
    @JvmName("toMutableSegmentProperties")
    fun toSegmentProperties(experience: GwExperienceEntry): MutableMap<String, Any?> =
        LinkedHashMap<String, Any?>(experience.toSegmentProperties())

    /**
     * Builds a read-only map in insertion order. Nullable fields such as id, slug, category,
     * promotion, repost, skill and mission are left out when null. The picture and video flags,
     * both lengths, has_location, is_challenge_winner and hashtag are always present.
     */
    fun GwExperienceEntry.toSegmentProperties(): Map<String, Any> = buildMap {
        id?.let { put("experience_id", it) }
        authorId?.let { put("experience_author_id", it) }
        slug?.let { put("slug", it) }
        category?.let { put("category", it) }
        // Whether the entry has pictures or videos is decided by PostBindingUtils from the whole
        // entry, not from a single field here.
        put("has_pictures", PostBindingUtils.hasPicture(this@toSegmentProperties))
        put("has_videos", PostBindingUtils.hasVideo(this@toSegmentProperties))
        promotionType?.let { put("promotion_type", it) }
        promotionScore?.let { put("promotion_score", it) }
        // Lengths go through getLengthOrZero on title and body rather than through length.
        put("title_length", title.getLengthOrZero())
        put("body_length", body.getLengthOrZero())
        // has_location only tests that a location is present; none of its contents are copied.
        put("has_location", location != null)
        repostId?.let { put("repost_id", it) }
        skill?.let { put("skill", it) }
        skillArea?.let { put("skill_area", it) }
        mission?.let { put("mission", it) }
        // A null missionWinner is reported as false, so the key is always present.
        put("is_challenge_winner", missionWinner ?: false)
        // Filtering and lowercasing run before distinct, so case variants collapse into one entry.
        // For example, ["Art", "art", null, "", "Art"] gives ["art", "art", "art"] after lowercasing,
        // then ["art"].
        put("hashtag", hashtags.filter { it.isNullOrEmpty().not() }.map { it.lowercase() }.distinct())
    }
}
