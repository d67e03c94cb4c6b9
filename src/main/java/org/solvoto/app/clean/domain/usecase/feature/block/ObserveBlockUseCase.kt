/*
 * Subscribes the caller's Observer, through the inherited createSubscription, to
 * observeBlockedChanges, a stream of lists of user ids from the block repository.
 */
package org.solvoto.app.clean.domain.usecase.feature.block

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class ObserveBlockUseCase(
    private val blockRepositoryContract: BlockRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * The subscriber gets plain Long ids, not the GwBlockedUser entities that GetBlockedUseCase
     * delivers.
     */
    operator fun invoke(subscriber: Observer<List<Long>>) {
        createSubscription(blockRepositoryContract.observeBlockedChanges(), subscriber)
    }
}
