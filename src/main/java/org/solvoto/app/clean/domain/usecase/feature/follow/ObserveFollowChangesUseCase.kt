/*
 * Offers three ways to watch follow changes from the repository. The overloads for a person and
 * for an experience entry deliver their results to the subscriber they are given, passing the
 * repository stream to createSubscription. That method is inherited from the base class, which was
 * built with the observe and subscribe schedulers. The overload with no arguments instead returns
 * a Flow of follow statuses for the caller to collect.
 */
package org.solvoto.app.clean.domain.usecase.feature.follow

import io.reactivex.Scheduler

import kotlinx.coroutines.flow.Flow

import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.feature.profile.FollowState
import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class ObserveFollowChangesUseCase(
    private val followRepositoryContract: FollowRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * The subscriber may receive a null follow state, as its type allows.
     */
    operator fun invoke(
        person: Person,
        subscriber: Observer<FollowState?>
    ) {
        createSubscription(followRepositoryContract.observeFollowChanges(person), subscriber)
    }

    operator fun invoke(
        experienceEntry: GwExperienceEntry,
        subscriber: Observer<GwFollowStatus?>
    ) {
        createSubscription(
            followRepositoryContract.observeFollowChanges(experienceEntry),
            subscriber
        )
    }

    operator fun invoke(): Flow<GwFollowStatus> = followRepositoryContract.observeFollowChanges()
}
