package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.model.entity.follow.GwFollowStatus

// Drops any follow status error by completing without emitting.
object FollowActionsEmptyFallback : (Throwable) -> ObservableSource<out GwFollowStatus> {
    /**
     * The throwable is neither logged nor passed on, so downstream receives only onComplete.
     */
    override fun invoke(e: Throwable): ObservableSource<out GwFollowStatus> {
        return Observable.empty()
    }
}
