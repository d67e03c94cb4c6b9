/*
 * Unblocks a user by id through performUnblock in the block repository. The Boolean outcome goes
 * to the caller's Observer via the inherited createSubscription.
 */
package org.solvoto.app.clean.domain.usecase.feature.block

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class PerformUnblockUseCase(
    private val blockRepositoryContract: BlockRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * Unlike blocking, the subscriber gets only a Boolean, not a GwBlockedUser.
     */
    operator fun invoke(id: Long, subscriber: Observer<Boolean>) {
        return createSubscription(blockRepositoryContract.performUnblock(id), subscriber)
    }
}
