package org.solvoto.app.clean.domain.usecase.feature.hashtag

import kotlinx.coroutines.CoroutineDispatcher

import org.solvoto.app.clean.domain.model.Subscriber
import org.solvoto.app.clean.domain.model.feature.profile.StoryList
import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseUseCase

class GetHashtagStoriesUseCase(
    private val hashtagInfoRepositoryContract: HashtagRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    /**
     * Only hashtag and subscriber are required. An empty cursor and null reuseStories and recommendationVersion are
     * forwarded unchanged, so the repository decides what they mean.
     */
    suspend operator fun invoke(
        cursor: String = "",
        reuseStories: Boolean? = null,
        hashtag: String,
        recommendationVersion: Int? = null,
        subscriber: Subscriber<StoryList>
    ) {
        setUp(
            hashtagInfoRepositoryContract.getHashtagStories(cursor, reuseStories, hashtag, recommendationVersion),
            subscriber
        )
    }
}
