/*
 * Hands the lonos repository's change stream and a Boolean Observer to the base class's
 * subscription helper, which is built with the observe and subscribe schedulers.
 */
package org.solvoto.app.clean.domain.usecase.feature.lonos

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.lonos.LonosRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class ObserveLonosUseCase(
    private val lonosRepositoryContract: LonosRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * The subscriber gets true for each notification that refreshed the current user's stats.
     */
    operator fun invoke(subscriber: Observer<Boolean>) {
        // Each invoke requests a new stream, so two calls give two subscriptions.
        createSubscription(lonosRepositoryContract.observeLonosChanges(), subscriber)
    }
}
