/*
 * Turns the live notification stream into a Boolean stream, waiting for a one-second pause before
 * acting, and dispatches a stats update for the current user whenever the settled notification is
 * a follow or profile-view type.
 */
package org.solvoto.app.clean.data.repository.feature.lonos

import androidx.core.util.Pair
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.lonos.LonosRepositoryContract
import org.solvoto.app.rx.store.action.me.StatsUpdateAction
import org.solvoto.app.tools.dagger.Injector

class LonosRepository : BaseRepository(), LonosRepositoryContract{
    override fun observeLonosChanges(): Observable<Boolean> {
        // Debounce emits only the last notification of a burst, so several follows within a second
        // produce one stats refresh.
        return Injector.getConnectedComponent().provideRxLonosManager()
            .newNotifications()
            .debounce(1, TimeUnit.SECONDS)
            .map { lonosNotification ->
                // Follow and profile-view notifications refresh the current user's stats
                when(lonosNotification.type) {
                    "follow_back",
                    "new_follower",
                    "follow_request_accepted",
                    "follow_request_received",
                    "profile_viewed" -> {
                        Injector.getAppComponent().provideStore()
                            .dispatch(StatsUpdateAction(Pair(Injector.getUserId(), null)))
                        // Other types still emit false, so subscribers receive a value for every
                        // debounced notification.
                        true
                    }
                    else -> false
                }
            }
    }
}
