/*
 * Emits the person's stats from the sparse array when they are cached under the person's id as a
 * Long. When no entry is found, it fetches them through the view model's fetchUserStatsFromBE.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import android.util.LongSparseArray

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.module.search.UserStats

internal class UserStatsLookup(val person: Person, val model: UserViewModel.ViewModel) : ((LongSparseArray<UserStats>) -> ObservableSource<out UserStats>) {
    override fun invoke(it: LongSparseArray<UserStats>): ObservableSource<out UserStats> {
        return if (it.get(person.id.toLong()) != null) Observable.just(it.get(person.id.toLong())) else model.fetchUserStatsFromBE(person)
    }
}
