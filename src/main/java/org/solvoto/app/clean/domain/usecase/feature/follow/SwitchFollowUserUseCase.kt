/*
 * Switches whether a user is followed by passing refId, id, status and context unchanged to the
 * follow repository. The resulting FollowInfo reaches the subscriber through the inherited
 * createSubscription, and invoke itself returns nothing.
 */
package org.solvoto.app.clean.domain.usecase.feature.follow

import io.reactivex.Scheduler

import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.feature.hashtag.FollowInfo
import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class SwitchFollowUserUseCase(
    private val followRepositoryContract: FollowRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * All four values are non-null, and none is checked here before the repository call.
     */
    operator fun invoke(
        refId: Long,
        id: Long,
        status: String,
        context: String,
        subscriber: Observer<FollowInfo>
    ) {
        createSubscription(
            followRepositoryContract.performSwitchFollow(refId, id, status, context),
            subscriber
        )
    }
}
