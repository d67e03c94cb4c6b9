/*
 * Turns feed pages into HomeDisplayModel values: transform copies entries and cursor and ignores
 * the Int, transformInitial may put a remembered reel first, and transformPagination appends a
 * page to the previous list.
 */
package org.solvoto.app.clean.presentation.feature.home.mapper

import kotlin.Pair
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.domain.model.feature.feed.FeedList
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.presentation.feature.home.model.HomeDisplayModel

/**
 * Maps feed data into the home screen display model.
 */
class HomeDisplayMapper : BaseMapper<Pair<FeedList, Int>, HomeDisplayModel>() {
    override fun transform(inputModel: Pair<FeedList, Int>): HomeDisplayModel = HomeDisplayModel(
        feedList = inputModel.first.feedEntries,
        cursor = inputModel.first.cursor,
    )

    fun transformInitial(input: FeedList, lastPost: Feed.Reel?): HomeDisplayModel {
        // if last post's id not the same with feedList's first id, then insert the last post
        val feedList = input.feedEntries.toMutableList()
        // This is null unless the first entry is a Feed.Reel, so an empty page or a non-reel first
        // entry never gets lastPost inserted.
        val firstPostId = (input.feedEntries.firstOrNull() as? Feed.Reel)?.experience?.id
        val hasLastPost = when {
            firstPostId != null && lastPost != null -> lastPost.experience.id != firstPostId
            else -> false
        }
        // The !! holds because hasLastPost is true only when lastPost is non-null.
        if (hasLastPost) feedList.add(0, lastPost!!)
        return HomeDisplayModel(
            feedList = feedList,
            cursor = input.cursor,
            iotd = null,
            hasLastPost = hasLastPost,
        )
    }

    /**
     * A page with zero entries yields a null cursor, and iotd, lastUpdate and hasLastPost fall
     * back to their defaults.
     */
    fun transformPagination(input: FeedList, previousDisplay: HomeDisplayModel) = HomeDisplayModel(
        feedList = previousDisplay.feedList + input.feedEntries,
        cursor = input.cursor.takeIf { input.feedEntries.isNotEmpty() },
    )
}
