/*
 * Exposes a Boolean stream of reset signals from the app-wide store's discover state, looked up
 * through the injector on each call, with subscription moved onto the IO scheduler.
 */
package org.solvoto.app.clean.data.repository.feature.common

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.common.ResetRepositoryContract
import org.solvoto.app.tools.dagger.Injector

class ResetRepository : BaseRepository(), ResetRepositoryContract {


    override fun observeReset(): Observable<Boolean> {
        return Injector.getAppComponent()
            .provideStore()
            .outputs()
            .discoverState()
            .refreshObservable()
            .subscribeOn(Schedulers.io())
    }
}
