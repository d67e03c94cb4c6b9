/*
 * Replaces any error with an empty Observable, so the Boolean stream completes with no value.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object EmptyBooleanFallback : ((Throwable) -> ObservableSource<out Boolean>) {
    override fun invoke(e: Throwable): ObservableSource<out Boolean> {
        return Observable.empty()
    }
}
