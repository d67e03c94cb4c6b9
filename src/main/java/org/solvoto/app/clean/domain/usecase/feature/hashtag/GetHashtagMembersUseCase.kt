/*
 * Loads a hashtag's members from the repository and passes that result, with a list-typed
 * subscriber, to the setUp inherited from BaseUseCase.
 */
package org.solvoto.app.clean.domain.usecase.feature.hashtag

import kotlinx.coroutines.CoroutineDispatcher

import org.solvoto.app.clean.domain.model.Subscriber
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember
import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseUseCase

/**
 * The dispatcher is not kept here; it only goes to the BaseUseCase constructor.
 */
class GetHashtagMembersUseCase(
    private val hashtagInfoRepositoryContract: HashtagRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend operator fun invoke(
        hashtag: String,
        subscriber: Subscriber<List<HashtagMember>>
    ) {
        setUp(
            hashtagInfoRepositoryContract.getMembers(hashtag),
            subscriber
        )
    }
}
