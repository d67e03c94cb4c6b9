/*
 * Resolves a person for an observer, either handing back an already loaded Person at once or
 * fetching it by slug through the repository on the base class's schedulers; results arrive as
 * Person and Boolean pairs.
 */
package org.solvoto.app.clean.domain.usecase.feature.profile

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.model.entity.user.Person

class GetPersonUseCase(
    private val personRepositoryContract: PersonRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    operator fun invoke(
        follow: Boolean,
        person: Person?,
        slug: String?,
        subscriber: Observer<Pair<Person, Boolean>>
    ) {

        // A supplied person wins over a slug and is delivered synchronously with onNext only; with
        // just a slug the repository is queried; with neither, as in invoke(false, null, null,
        // obs), onError receives a Throwable.
        when {
            person != null -> subscriber.onNext(Pair(person, follow))
            slug != null ->
                createSubscription(
                    personRepositoryContract.getPerson(slug, follow),
                    subscriber
                )
            else -> subscriber.onError(Throwable("Not enough data to fetch person"))
        }
    }
}
