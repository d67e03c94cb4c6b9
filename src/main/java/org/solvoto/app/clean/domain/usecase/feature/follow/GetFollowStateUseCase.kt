package org.solvoto.app.clean.domain.usecase.feature.follow

import io.reactivex.Scheduler

import kotlin.Pair

import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.feature.profile.FollowState
import org.solvoto.app.clean.domain.model.feature.profile.PersonFollowInfo
import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class GetFollowStateUseCase(
    private val followRepositoryContract: FollowRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * The result goes to the subscriber, not back to the caller: the person info paired with its
     * follow state. The state may be null.
     */
    operator fun invoke(
        personFollowInfo: PersonFollowInfo,
        subscriber: Observer<Pair<PersonFollowInfo, FollowState?>>
    ) {
        createSubscription(followRepositoryContract.checkFollowStatus(personFollowInfo), subscriber)
    }
}
