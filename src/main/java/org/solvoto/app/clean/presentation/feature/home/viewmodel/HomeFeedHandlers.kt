package org.solvoto.app.clean.presentation.feature.home.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.update
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.domain.model.feature.feed.FeedList
import org.solvoto.app.clean.presentation.feature.home.model.HomeDisplayModel

private const val TAG = "HomeViewModel"

/**
 * A user was blocked or unblocked: the reels of every blocked author leave the feed.
 */
internal class BlockChangeHandler(private val viewModel: HomeViewModel) : (List<Long>) -> Unit {
    override fun invoke(blockedIds: List<Long>) {
        viewModel._homeDisplayModel.update { model ->
            model.copy(
                feedList = model.feedList.filterNot { feed ->
                    feed is Feed.Reel && feed.experience.authorId in blockedIds
                },
                lastUpdate = System.currentTimeMillis()
            )
        }
    }
}

internal class BlockErrorHandler : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Log.e(TAG, "Block observer failed", error)
    }
}

internal class ResetErrorHandler : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Log.e(TAG, "Reset observer failed", error)
    }
}

/**
 * The first page replaces the feed. A post the user just created is put on top unless the feed
 * already starts with it; the IOTD already loaded is kept.
 */
internal class FeedLoadedHandler(private val viewModel: HomeViewModel) : (FeedList?) -> Unit {
    override fun invoke(feedList: FeedList?) {
        feedList ?: return
        val lastPost = viewModel.getLastPostCreated()
        val display = viewModel.homeDisplayMapper.transformInitial(feedList, lastPost)
        // Paging waits until the list holds at least one full first page.
        viewModel.feedDefaultSize = display.feedList.size
        viewModel._homeDisplayModel.update { model ->
            display.copy(iotd = model.iotd, lastUpdate = System.currentTimeMillis())
        }
    }
}

internal class FeedLoadErrorHandler(private val viewModel: HomeViewModel) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        viewModel.onError(error ?: Throwable())
    }
}

/**
 * Interest changes are only logged here; the observer set up in init marks the feed for refresh.
 */
internal object InterestChangeHandler : (MutableList<String>) -> Unit {
    override fun invoke(interests: MutableList<String>) {
        Log.d(TAG, "Interests changed: $interests")
    }
}

internal class InterestErrorHandler : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Log.e(TAG, "Interest observer failed", error)
    }
}

/**
 * A further page is appended to the snapshot taken when it was requested.
 */
internal class MoreFeedLoadedHandler(
    private val viewModel: HomeViewModel,
    private val previousDisplay: HomeDisplayModel
) : (FeedList?) -> Unit {
    override fun invoke(feedList: FeedList?) {
        feedList ?: return
        val display = viewModel.homeDisplayMapper.transformPagination(feedList, previousDisplay)
        viewModel._homeDisplayModel.update { model ->
            display.copy(
                iotd = model.iotd,
                lastUpdate = System.currentTimeMillis(),
                hasLastPost = model.hasLastPost
            )
        }
    }
}

internal class MoreFeedErrorHandler : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Log.e(TAG, "Loading more feed failed", error)
    }
}

/**
 * The feed after a repost was put in: same cursor and IOTD, new list, marked as updated now.
 */
internal fun HomeDisplayModel.repostUpdate(feedList: List<Feed>): HomeDisplayModel =
    copy(feedList = feedList, lastUpdate = System.currentTimeMillis())
