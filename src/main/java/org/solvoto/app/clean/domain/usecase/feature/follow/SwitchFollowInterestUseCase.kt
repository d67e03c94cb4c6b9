/*
 * Follows or unfollows a hashtag interest. The follow flag chooses the direction. The person
 * repository's Boolean result is handed to the subscriber through the inherited createSubscription
 * instead of being returned.
 */
package org.solvoto.app.clean.domain.usecase.feature.follow

import io.reactivex.Scheduler

import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class SwitchFollowInterestUseCase(
    private val personRepositoryContract: PersonRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {
    operator fun invoke(hashtag: String, follow: Boolean, subscriber: Observer<Boolean>) {
        createSubscription(
            personRepositoryContract.switchFollowInterest(hashtag, follow),
            subscriber
        )
    }
}
