/*
 * Exposes the reel repository's selected experience through a use case; invoke only delegates, so
 * callers get exactly what retrieveExperienceSelected returns, and both schedulers are only handed
 * to BaseObserverUseCase.
 */
package org.solvoto.app.clean.domain.usecase.feature.reel

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class RetrieveExperienceUseCase(
    private val reelRepositoryContract: ReelRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    operator fun invoke() = reelRepositoryContract.retrieveExperienceSelected()
}
