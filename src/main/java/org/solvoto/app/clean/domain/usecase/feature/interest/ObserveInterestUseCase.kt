package org.solvoto.app.clean.domain.usecase.feature.interest

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.interest.InterestRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class ObserveInterestUseCase(
    private val interestRepositoryContract: InterestRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * onNextAction runs for each interest change the repository lets through; the subscriber gets
     * the changed interest list.
     */
    operator fun invoke(
        subscriber: Observer<MutableList<String>> = Observer(),
        onNextAction: () -> Unit = {}
    ) {
        createSubscription(interestRepositoryContract.observeInterestChanges(onNextAction), subscriber)
    }
}
