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
     * Only hashtag and subscriber are required. An empty cursor and null regenerate and mode are
     * forwarded unchanged, so the repository decides what they mean.
     */
    suspend operator fun invoke(
        cursor: String = "",
        regenerate: Boolean? = null,
        hashtag: String,
        mode: Int? = null,
        subscriber: Subscriber<StoryList>
    ) {
        setUp(
            hashtagInfoRepositoryContract.getHashtagStories(cursor, regenerate, hashtag, mode),
            subscriber
        )
    }
}
