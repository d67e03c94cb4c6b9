/*
 * Serves per-user stats from the app store's user state, calling the search client only when the
 * store holds no entry for that id. Each network fetch goes through fetchUserStats, which
 * dispatches the result back into the store. Later getStats calls for the same id can then be
 * answered from the store. Every method reaches the store through the injector on each call
 * instead of holding a reference.
 */
package org.solvoto.app.clean.data.repository.feature.stats

import android.util.LongSparseArray
import androidx.core.util.Pair
import io.reactivex.Observable
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.http.type.SearchClientType
import org.solvoto.app.rx.module.search.UserStats
import org.solvoto.app.rx.store.action.actionState.DeletePersonCardAction
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction
import org.solvoto.app.rx.store.action.me.StatsUpdateAction
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.follow.FollowUtils

class StatsRepository(private val searchClient: SearchClientType): BaseRepository(), StatsRepositoryContract {
    override fun getStats(id: Long, type: String): Observable<UserStats> {
        // take(1) reads a single snapshot of the stats array, so the result ends after one value
        // instead of following later store updates.
        return Injector.getAppComponent().provideStore().outputs().userState().userStatsObservable().take(1)
            .flatMap { statsArray ->
                if (statsArray[id] != null)
                    Observable.just(statsArray[id])
                else
                    fetchUserStats(id, type)
            }
    }

    override fun fetchUserStats(id: Long, type: String): Observable<UserStats> {
        return searchClient.getUserStatsById(id, type)
            .doOnNext {
                // Runs for each emitted value before it reaches the subscriber, pairing the
                // requested id with the fetched stats.
                Injector.getAppComponent().provideStore().dispatch(StatsUpdateAction(Pair(id, it)))
            }
    }

    override fun observeAvailableStats(userId: Long): Observable<LongSparseArray<UserStats>> {
        /*Check if stats already exists in store's user state*/
        return Injector.getAppComponent().provideStore().outputs().userState().userStatsObservable()
            .filter {
                // Emits the whole array, not the single entry, on each store emission that
                // contains userId.
                it[userId] != null
            }
    }

    override fun observeNotAvailableStats(userId: Long, type: String): Observable<UserStats> {
        /*Check if stats not yet exists in store's user state and then fetch them*/
        return Injector.getAppComponent().provideStore().outputs().userState().userStatsObservable()
            .filter {
                // Each store emission that lacks the entry starts its own fetch through
                // fetchUserStats.
                it[userId] == null
            }
            .flatMap{
                fetchUserStats(userId, type)
            }
    }

    override fun dispatchStats(person: Person, oldStatus: GwFollowStatus?, newStatus: GwFollowStatus?): Observable<Boolean> {
        val store = Injector.getAppComponent().provideStore()

        return store.outputs().userState().userStatsObservable()
            .take(1)
            .map {
                // Works on the first snapshot only. The result is true once this call returns, and
                // an exception thrown here reaches the subscriber as an error instead.
                FollowUtils.updateStoreStatsOnFollowStatusUpdated(person.getId(), it, oldStatus, newStatus, store)
                true
            }
    }

    override fun dispatchDeleteAction(person: Person) {
        Injector.getAppComponent().provideStore().dispatchAction(DeletePersonCardAction(person))
    }

    override fun dispatchFollowUpdate(new: GwFollowStatus, slug: String?) {
        Injector.getAppComponent().provideStore().dispatch(FollowStatusUpdateAction(new, slug))
    }
}
