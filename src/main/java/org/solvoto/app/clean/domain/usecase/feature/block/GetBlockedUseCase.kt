/*
 * Fetches the list of blocked users from the block repository and passes that stream, with the
 * caller's Observer, to the inherited createSubscription. No argument narrows the list.
 */
package org.solvoto.app.clean.domain.usecase.feature.block

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.model.entity.abuse.GwBlockedUser

class GetBlockedUseCase(
    private val blockRepositoryContract: BlockRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * Each call builds a stream from getBlockedUsers and subscribes the given Observer to it, so
     * results arrive only through the subscriber.
     */
    operator fun invoke(subscriber: Observer<List<GwBlockedUser>>) {
        createSubscription(blockRepositoryContract.getBlockedUsers(), subscriber)
    }
}
