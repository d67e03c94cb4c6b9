/*
 * Pushes each UserStats value into the given MutableLiveData, which delivers it to observers on
 * the main thread.
 */
package org.solvoto.app.rx.domain.partner

import androidx.lifecycle.MutableLiveData
import org.solvoto.app.rx.module.search.UserStats

/**
 * Posts user statistics
 */
internal class UserStatsPoster(private val liveData: MutableLiveData<UserStats>) : (UserStats) -> Unit {
    override fun invoke(stats: UserStats) {
        // postValue may be called off the main thread; values posted in quick succession may
        // arrive as only the last one.
        liveData.postValue(stats)
    }
}
