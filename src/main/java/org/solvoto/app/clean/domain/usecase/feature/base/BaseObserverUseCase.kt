/*
 * Base class for RxJava use cases: it subscribes an Observable or Single on one scheduler,
 * delivers results on another, and holds only the latest subscription so onDestroy can cancel it.
 */
package org.solvoto.app.clean.domain.usecase.feature.base

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import org.solvoto.app.clean.domain.model.Observer

open class BaseObserverUseCase(private val observeScheduler: Scheduler, private val subscribeScheduler: Scheduler) {

    private var disposable: Disposable? = null

    protected fun <DomainModel> createSubscription(observable: Observable<DomainModel>, subscriber: Observer<DomainModel>) {
        // Disposing first cancels a stream from an earlier call instead of leaving it running.
        disposable?.dispose()
        disposable = observable
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribeWith(subscriber)
    }

    protected fun <DomainModel> createSubscription(observable: Single<DomainModel>, subscriber: Observer<DomainModel>) {
        disposable?.dispose()
        val subs = observable
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
        // A Success is passed to onNext and an error to onError; this path makes no completion
        // call.
        disposable = subs.subscribe(
                { subscriber.onNext(it!!) },
                { subscriber.onError(it) })
    }

    fun onDestroy() {
        disposable?.dispose()
    }
}
