/*
 * Records a ReelType as the current selection by delegating to the reel repository's
 * saveReelTypeSelected. The two schedulers are only passed to BaseObserverUseCase, and invoke
 * returns the repository's result unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.reel

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class SaveSelectedReelTypeUseCase(
    private val reelRepositoryContract: ReelRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    operator fun invoke(reelType: ReelType) = reelRepositoryContract.saveReelTypeSelected(reelType)
}
