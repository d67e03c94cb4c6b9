/*
 * No-op RxJava DisposableObserver: subclasses override only the callbacks they need, and errors
 * vanish unless onError is overridden.
 */
package org.solvoto.app.clean.domain.model

import io.reactivex.observers.DisposableObserver

open class Observer<DomainModel> : DisposableObserver<DomainModel>() {
    override fun onNext(domainModel: DomainModel & Any) {
    }

    override fun onComplete() {
    }

    override fun onError(error: Throwable) {
    }
}
