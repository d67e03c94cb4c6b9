/*
 * Hands a chosen GwExperienceEntry to the reel repository's saveExperienceSelected; the
 * constructor's schedulers are only passed on to BaseObserverUseCase.
 */
package org.solvoto.app.clean.domain.usecase.feature.reel

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.repository.feature.reel.ReelRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class SaveReelExperienceUseCase(
    private val reelRepositoryContract: ReelRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * Returns the repository's result unchanged, so callers receive whatever
     * saveExperienceSelected gives back.
     */
    operator fun invoke(experience: GwExperienceEntry) =
        reelRepositoryContract.saveExperienceSelected(experience)
}
