/*
 * Subscribes a caller's observer to the repository's reset stream through the base use case, using
 * the schedulers supplied at construction.
 */
package org.solvoto.app.clean.domain.usecase.feature.common

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.common.ResetRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class ObserveResetUseCase(private val resetRepositoryContract: ResetRepositoryContract, observeScheduler: Scheduler, subscribeScheduler: Scheduler) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * Each call asks the repository for the stream again and hands it to createSubscription
     * together with this subscriber.
     */
    operator fun invoke(subscriber: Observer<Boolean>) {
        super.createSubscription(
            resetRepositoryContract.observeReset(),
            subscriber
        )
    }
}
