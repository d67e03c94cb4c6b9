package org.solvoto.app.clean.domain.usecase.feature.feed

import kotlinx.coroutines.CoroutineDispatcher

import org.solvoto.app.clean.domain.model.Subscriber
import org.solvoto.app.clean.domain.model.feature.feed.FeedList
import org.solvoto.app.clean.domain.repository.feature.feed.FeedRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseUseCase

class GetFeedUseCase(
    private val feedRepositoryContract: FeedRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * cursor and keyword default to empty strings, isRefresh and recommendationVersion to null, and all are
     * forwarded unchanged. Results reach the subscriber through setUp, not a return value.
     */
    suspend operator fun invoke(
        cursor: String? = "",
        isRefresh: Boolean? = null,
        keyword: String? = "",
        recommendationVersion: Int? = null,
        subscriber: Subscriber<FeedList>
    ) {
        setUp(feedRepositoryContract.getFeed(cursor, isRefresh, keyword, recommendationVersion), subscriber)
    }
}
