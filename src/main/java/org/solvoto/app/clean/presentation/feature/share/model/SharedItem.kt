/*
 * Models each kind of content the app can share as one case of a sealed hierarchy. Each case knows
 * how to build its link, a readable message, a MIME type and an analytics event. A caller holding
 * any SharedItem can ask for these without checking which case it has. Most messages embed
 * getShareLink(), and most tracking events forward the caller's source, option and app unchanged.
 */
package org.solvoto.app.clean.presentation.feature.share.model

import android.content.Context
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.clean.analytics.WalletEvent
import org.solvoto.app.clean.domain.model.Extension
import org.solvoto.app.clean.domain.model.MimeType
import org.solvoto.app.clean.domain.model.extensionMap
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean.domain.util.ExperienceType
import org.solvoto.app.clean.domain.util.getType
import org.solvoto.app.clean.domain.util.isCarousel
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.libs.utils.ShareUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.partner.Partner as PartnerEntity
import org.solvoto.app.tools.dagger.CurrentUser
import org.solvoto.app.tools.dagger.Injector

sealed class SharedItem {
    /**
     * Profile, Hashtag and Partner return this same link as their whole share message.
     */
    abstract fun getShareLink(): String

    /**
     * The Context is used to resolve string resources. Profile, Hashtag and Partner ignore it.
     */
    abstract fun getShareMessage(context: Context): String

    /**
     * Only Experience picks a type from its content; every other case returns MimeType.TextPlain.
     */
    internal abstract fun getContentType(): MimeType

    /**
     * All three arguments are nullable and are passed straight into the event by every case except
     * PrizeWon.
     */
    abstract fun getTrackEvent(
        source: Int?,
        sharingOption: TrackEvent.SharingOption?,
        sharingApp: String?
    ): TrackEvent

    data class Experience(val experience: GwExperienceEntry) : SharedItem() {
        override fun getShareLink() = with(ShareUtils) { experience.getShareUrl() }

        /**
         * The message fills the experience body string with the author's display name and the
         * link, so the link is built again if the caller also calls getShareLink().
         */
        override fun getShareMessage(context: Context) =
            with(experience) { context.getString(R.string.internal_share_experience_body, author.displayName, getShareLink()) }

        /**
         * The when has no else branch, so it must cover every ExperienceType. A carousel PHOTO
         * maps to the Text entry, a single PHOTO to Png, and TEXT and VIDEO to Text. If the
         * extensionMap lookup yields null, the elvis falls back to MimeType.TextPlain.
         */
        override fun getContentType() = when (experience.getType()) {
            ExperienceType.PHOTO -> if (experience.isCarousel()) extensionMap[Extension.Text] else extensionMap[Extension.Png]
            ExperienceType.TEXT -> extensionMap[Extension.Text]
            ExperienceType.VIDEO -> extensionMap[Extension.Text]
        } ?: MimeType.TextPlain

        override fun getTrackEvent(source: Int?, sharingOption: TrackEvent.SharingOption?, sharingApp: String?) = TrackEvent.ExperienceShared(source, experience, sharingOption, sharingApp)
    }

    data class Channel(val channel: GWChannel) : SharedItem() {
        override fun getShareLink() = with(ShareUtils) { channel.getShareUrl() }

        /**
         * The group body string is followed by one space and then the link.
         */
        override fun getShareMessage(context: Context) = "${context.getString(R.string.internal_share_group_body)} ${getShareLink()}"

        override fun getContentType() = MimeType.TextPlain

        override fun getTrackEvent(source: Int?, sharingOption: TrackEvent.SharingOption?, sharingApp: String?) = TrackEvent.ChannelShared(source, channel, sharingOption, sharingApp)
    }

    data class Profile(val slug: String) : SharedItem() {
        override fun getShareLink() = ShareUtils.getProfileShareLink(slug)

        override fun getShareMessage(context: Context) = getShareLink()

        override fun getContentType() = MimeType.TextPlain

        override fun getTrackEvent(source: Int?, sharingOption: TrackEvent.SharingOption?, sharingApp: String?) = TrackEvent.UserShared(source, slug, sharingOption, sharingApp)
    }

    data class Hashtag(val hashtag: String) : SharedItem() {
        override fun getShareLink() = ShareUtils.getHashtagShareUrl(hashtag)

        override fun getShareMessage(context: Context) = getShareLink()

        override fun getContentType() = MimeType.TextPlain

        override fun getTrackEvent(source: Int?, sharingOption: TrackEvent.SharingOption?, sharingApp: String?) = TrackEvent.HashtagShared(source, hashtag, sharingOption, sharingApp)
    }

    /**
     * The link is supplied by the caller, not derived from skillInfo. The user is passed only to
     * the ShareUtils message builder.
     */
    data class LevelUp(val skillInfo: SkillInfo, val user: CurrentUser, val link: String) : SharedItem() {
        override fun getShareLink() = link

        override fun getShareMessage(context: Context) = with(ShareUtils) { skillInfo.getShareMessage(context, user) }

        override fun getContentType() = MimeType.TextPlain

        override fun getTrackEvent(source: Int?, sharingOption: TrackEvent.SharingOption?, sharingApp: String?) = TrackEvent.LevelUpShared(source, skillInfo, sharingOption, sharingApp)
    }

    data class PrizeWon(val link: String, val challenge: String) : SharedItem() {
        override fun getShareLink() = link

        override fun getShareMessage(context: Context) =
            with(link) {
                // The display name comes from the current user resolved through Injector at call
                // time, not from a constructor field, so appComponent must already be set up.
                context.getString(R.string.internal_share_experience_body, Injector.appComponent.provideCurrentUser().person.displayName, link)
            }

        override fun getContentType() = MimeType.TextPlain

        /**
         * The event is built only from challenge, and the three arguments are not used. The return
         * type is still TrackEvent, so this WalletEvent must be a subtype of it.
         */
        override fun getTrackEvent(source: Int?, sharingOption: TrackEvent.SharingOption?, sharingApp: String?) = WalletEvent.ChallengeWinnerPostShared(challenge)
    }

    data class Partner(val partner: PartnerEntity) : SharedItem() {
        override fun getShareLink() = ShareUtils.getPartnerShareUrl(partner)

        override fun getShareMessage(context: Context) = ShareUtils.getPartnerShareUrl(partner)

        override fun getContentType() = MimeType.TextPlain

        /**
         * Only the partner's slug is tracked, not the whole entity.
         */
        override fun getTrackEvent(source: Int?, sharingOption: TrackEvent.SharingOption?, sharingApp: String?) = TrackEvent.PartnerShared(source, partner.slug, sharingOption, sharingApp)
    }
}
