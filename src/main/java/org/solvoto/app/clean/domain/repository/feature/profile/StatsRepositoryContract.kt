/*
 * Declares user statistics operations: fetching and getting UserStats by id and type, and
 * dispatching stat, follow and delete updates. It also observes available stats as a
 * LongSparseArray keyed by long, or stats that are missing for one type.
 */
package org.solvoto.app.clean.domain.repository.feature.profile

import android.util.LongSparseArray
import io.reactivex.Observable
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.module.search.UserStats

interface StatsRepositoryContract {

    fun fetchUserStats(id: Long, type: String): Observable<UserStats>
    fun dispatchStats(person: Person, oldStatus: GwFollowStatus?, newStatus: GwFollowStatus?): Observable<Boolean>
    /**
     * Unlike dispatchStats, this returns nothing, and the slug may be null.
     */
    fun dispatchFollowUpdate(vsUser: GwFollowStatus, slug: String?)
    fun dispatchDeleteAction(person: Person)
    fun getStats(id: Long, type: String): Observable<UserStats>
    fun observeAvailableStats(userId: Long): Observable<LongSparseArray<UserStats>>
    fun observeNotAvailableStats(userId: Long, type: String): Observable<UserStats>
}
