/*
 * Writes the received follow status onto the captured person, changing that object in place, then
 * emits the same person as a one-item Observable.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person

internal class FollowStatusAssigner(val person: Person) : (GwFollowStatus) -> ObservableSource<out Person> {
    override fun invoke(it: GwFollowStatus): ObservableSource<out Person> {
        person.followStatus = it
        return Observable.just(person)
    }
}
