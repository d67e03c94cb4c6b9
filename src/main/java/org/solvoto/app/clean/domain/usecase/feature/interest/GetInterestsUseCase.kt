/*
 * Loads the hashtags the current user follows from the person repository and passes the result on
 * through BaseUseCase.
 */
package org.solvoto.app.clean.domain.usecase.feature.interest

import kotlinx.coroutines.CoroutineDispatcher

import org.solvoto.app.clean.domain.model.Subscriber
import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseUseCase

/**
 * The dispatcher is only handed on to BaseUseCase.
 */
class GetInterestsUseCase(
    private val personRepositoryContract: PersonRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    /**
     * The subscriber receives the hashtags the current user follows.
     */
    suspend operator fun invoke(subscriber: Subscriber<List<String>>) {
        // getInterests is called here, and its result goes to setUp together with the subscriber.
        setUp(personRepositoryContract.getInterests(), subscriber)
    }
}
