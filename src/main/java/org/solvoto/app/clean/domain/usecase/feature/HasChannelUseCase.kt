/*
 * Asks the channel repository whether the channel with this id should be shown for the given
 * limit, and passes the Boolean answer to the observer through the inherited subscription
 * handling.
 */
package org.solvoto.app.clean.domain.usecase.feature

import io.reactivex.Scheduler

import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class HasChannelUseCase(
        private val channelRepositoryContract: ChannelRepositoryContract,
        observeScheduler: Scheduler, subscribeScheduler: Scheduler) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {
    operator fun invoke(channelId: Long, limit: Long, observer: Observer<Boolean>) {
        // Each call disposes whatever subscription the previous call left open.
        createSubscription(channelRepositoryContract.hasToShowChannel(channelId, limit),
                observer)
    }
}
