/*
 * Blocks the user with the given id through performBlock in the block repository. The resulting
 * GwBlockedUser goes to the caller's Observer via the inherited createSubscription.
 */
package org.solvoto.app.clean.domain.usecase.feature.block

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.model.entity.abuse.GwBlockedUser

class PerformBlockUseCase(
    private val blockRepositoryContract: BlockRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * The id goes to the repository unchanged, since nothing is checked here, so any validation
     * lies with performBlock.
     */
    operator fun invoke(id: Long, subscriber: Observer<GwBlockedUser>) {
        return createSubscription(blockRepositoryContract.performBlock(id), subscriber)
    }
}
