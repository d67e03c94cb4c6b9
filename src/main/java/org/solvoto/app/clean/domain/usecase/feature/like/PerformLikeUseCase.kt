/*
 * Likes a post entry through the like repository, then passes the repository's stream and the
 * caller's Observer to the base class's subscription helper.
 */
package org.solvoto.app.clean.domain.usecase.feature.like

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.like.LikeRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class PerformLikeUseCase(
    private val likeRepositoryContract: LikeRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * The subscriber gets the repository's message once the like is stored.
     */
    operator fun invoke(data: GwExperienceEntry, subscriber: Observer<String>) {
        // The two schedulers go only to the base class; this method adds no threading of its own.
        createSubscription(likeRepositoryContract.likeExperience(data), subscriber)
    }
}
