/*
 * Error fallback that ignores the Throwable and returns an empty Observable, so the stream
 * completes without emitting any blocked user.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.model.entity.abuse.GwBlockedUser

internal object EmptyBlockedUserFallback : ((Throwable) -> ObservableSource<out GwBlockedUser>) {
    override fun invoke(e: Throwable): ObservableSource<out GwBlockedUser> {
        return Observable.empty()
    }
}
