/*
 * Asks the block repository, through checkIfBlockedCurrentUser, whether the user with the given id
 * is blocked, and hands that stream and the caller's Observer to the inherited createSubscription.
 * The two schedulers go to the base constructor.
 */
package org.solvoto.app.clean.domain.usecase.feature.block

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class CheckBlockedCurrentUseCase(
    private val blockRepositoryContract: BlockRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * The Boolean reaches the caller only through the subscriber; invoke itself returns Unit.
     */
    operator fun invoke(id: Long, subscriber: Observer<Boolean>) {
        return createSubscription(
            blockRepositoryContract.checkIfBlockedCurrentUser(id),
            subscriber
        )
    }
}
