/*
 * Models the kinds of entries a feed can hold as a closed hierarchy, so a when over Feed or Reel
 * can be exhaustive without an else branch. Reels wrap a single experience entry, while the other
 * kinds wrap a feed item or a list of experiences with counts.
 */
package org.solvoto.app.clean.domain.model.feature.feed

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.feed.GwFeedItem

sealed interface Feed {
    /**
     * Each subclass overrides experience as its own constructor property, so data-class equality,
     * hashing and copy include it, and callers can read experience from any Reel.
     */
    sealed class Reel(open val experience: GwExperienceEntry) : Feed {
        data class MediaReel(override val experience: GwExperienceEntry) : Reel(experience)
        data class TextReel(override val experience: GwExperienceEntry) : Reel(experience)
        data class QuoteRepost(override val experience: GwExperienceEntry) : Reel(experience)
    }

    data class Scholarship(val feedItem: GwFeedItem) : Feed
    data class InterestOfTheDay(
        val experiences: List<GwExperienceEntry>,
        val progress: Int,
        val total: Int,
    ) : Feed
}
