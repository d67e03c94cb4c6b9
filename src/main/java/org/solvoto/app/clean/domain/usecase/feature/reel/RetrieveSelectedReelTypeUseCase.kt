/*
 * Reads the saved reel type selection from the reel repository and, through clear, removes it.
 * Each call goes straight to the repository, and both schedulers are only handed to
 * BaseObserverUseCase.
 */
package org.solvoto.app.clean.domain.usecase.feature.reel

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class RetrieveSelectedReelTypeUseCase(
    private val reelRepositoryContract: ReelRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    operator fun invoke() = reelRepositoryContract.retrieveReelTypeSelected()

    fun clear() = reelRepositoryContract.clearReelType()
}
