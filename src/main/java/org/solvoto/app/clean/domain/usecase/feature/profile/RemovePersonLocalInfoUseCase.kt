/*
 * Removes locally stored info for one person by id, wiring the repository's removal stream to an
 * observer through the base class's subscription helper and its schedulers.
 */
package org.solvoto.app.clean.domain.usecase.feature.profile

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class RemovePersonLocalInfoUseCase(private val personRepositoryContract: PersonRepositoryContract,
                                   observeScheduler: Scheduler, subscribeScheduler: Scheduler)
    : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * The id goes unchanged to removeUserLocalInfo, and the expression body returns whatever
     * createSubscription returns.
     */
    operator fun invoke(personId: Long, subscriber: Observer<Boolean>) =
            createSubscription(personRepositoryContract.removeUserLocalInfo(personId), subscriber)

}
