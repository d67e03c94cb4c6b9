/*
 * Flat-map step that sends a follow request only when follow is true and the status is "not
 * following"; in every other case it re-emits the status unchanged. The request carries the status
 * ref_id, the person's id, the signed-in user id and the source "profile".
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.tools.dagger.Injector

internal class FollowStatusRequest(val follow: Boolean, val model: UserViewModel.ViewModel, val person: Person) : ((GwFollowStatus) -> ObservableSource<out GwFollowStatus>) {
    override fun invoke(it: GwFollowStatus): ObservableSource<out GwFollowStatus> {
        return if (follow && it.status == "not following")
            // If the request fails, the error goes to a FollowStatusFallback built from the
            // original status.
            model.followHelper.routeRequest(
                    it.ref_id,
                    person.id.toLong(),
                    Injector.getUserId(),
                    "not following",
                    null,
                    "profile")
                    .onErrorResumeNext((FollowStatusFallback(it)) as (Throwable) -> ObservableSource<out GwFollowStatus>)
        else Observable.just<GwFollowStatus>(it)
    }
}
