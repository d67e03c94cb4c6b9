/*
 * Deletes a private challenge for a hashtag by passing the repository's result and a Boolean
 * subscriber to the inherited setUp.
 */
package org.solvoto.app.clean.domain.usecase.feature.hashtag

import kotlinx.coroutines.CoroutineDispatcher

import org.solvoto.app.clean.domain.model.Subscriber
import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseUseCase

class DeletePrivateChallengeUseCase(
    private val hashtagRepositoryContract: HashtagRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend operator fun invoke(hashtag: String, subscriber: Subscriber<Boolean>) {
        // The repository call runs first, as an argument, before setUp receives its result.
        setUp(hashtagRepositoryContract.deletePrivateChallenge(hashtag), subscriber)
    }
}
