package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.model.entity.follow.GwFollowStatus

/**
 * Falls back to the bound follow status on error
 */
internal class FollowStatusFallback(
        /**
         * Fallback state
         */
        private val status: GwFollowStatus
) : (Throwable) -> ObservableSource<out GwFollowStatus> {
    /**
     * Follow status fallback function
     */
    override fun invoke(throwable: Throwable): ObservableSource<out GwFollowStatus> {
        // Replaces any error with the bound status, sent once before the stream completes.
        return Observable.just(status)
    }
}
