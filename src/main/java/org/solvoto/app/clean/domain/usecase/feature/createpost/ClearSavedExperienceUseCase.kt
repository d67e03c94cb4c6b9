/*
 * Clears the just-created-post flag and the reel repository's saved experience in one synchronous
 * call.
 */
package org.solvoto.app.clean.domain.usecase.feature.createpost

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.clean.presentation.PostJustCreated

class ClearSavedExperienceUseCase(private val reelRepositoryContract: ReelRepositoryContract, observeScheduler: Scheduler, subscribeScheduler: Scheduler) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * Both steps run directly on the calling thread, since this call does not go through
     * createSubscription, and the flag is reset before the saved data is cleared.
     */
    operator fun invoke() {
        PostJustCreated.setValue(false)
        reelRepositoryContract.clearSavedExperience()
    }
}
