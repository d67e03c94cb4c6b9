/*
 * Converts a remote feed list entity into the domain FeedList, copying its paging fields unchanged
 * and turning each feed entry into a Feed. Each entry is routed by its discover type, and entries
 * that cannot be mapped are dropped, so the result can hold fewer entries than the input.
 */
package org.solvoto.app.clean.data.repository.feature.feed.mapper

import org.solvoto.app.clean.data.source.remote.service.feature.feed.model.FeedListEntity
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.domain.model.feature.feed.FeedList
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.domain.util.convertToFeedReel
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.feed.GwFeedItem

class FeedEntityMapper : BaseMapper<FeedListEntity, FeedList>() {
    override fun transform(inputModel: FeedListEntity): FeedList {
        return inputModel.run {
            FeedList(
                feedEntries.mapNotNull { mapFeed(it) },
                cursor = cursor,
                total = total,
                count = count,
                size = size,
                regenerated = regenerated,
                id = id
            )
        }
    }

    /**
     * An "experience" entry becomes a reel only when its extras is a GwExperienceEntry. A
     * "scholarship" entry wraps the whole item, and any other type yields null so the entry is
     * skipped.
     */
    private fun mapFeed(feedEntry: GwFeedItem): Feed? {
        return when (feedEntry.discoverType) {
            "experience" -> (feedEntry.extras as? GwExperienceEntry)?.convertToFeedReel()
            "scholarship" -> Feed.Scholarship(feedEntry)
            else -> null
        }
    }
}
