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
     * cursor and keyword default to empty strings, regenerate and mode to null, and all are
     * forwarded unchanged. Results reach the subscriber through setUp, not a return value.
     */
    suspend operator fun invoke(
        cursor: String? = "",
        regenerate: Boolean? = null,
        keyword: String? = "",
        mode: Int? = null,
        subscriber: Subscriber<FeedList>
    ) {
        setUp(feedRepositoryContract.getFeed(cursor, regenerate, keyword, mode), subscriber)
    }
}
