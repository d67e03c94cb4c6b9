/*
 * Fetches attribution on an IO thread, skips responses without a body, stores each body in shared
 * preferences, then emits it.
 */
package org.solvoto.app.rx.http.clients

import android.content.Context

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.solvoto.app.rx.http.service.WebService
import org.solvoto.app.rx.http.type.WebClientType
import org.solvoto.app.tools.http.entity.Attribution
import org.solvoto.app.tools.sharedprefs.SharedPrefInviter

class WebClientImpl(private val service: WebService, private val context: Context) : ClientBase(), WebClientType {
    /**
     * Each subscription starts a new request; the body is saved before it is emitted, so
     * subscribers see it only once it is stored.
     */
    override val attribution: Observable<Attribution>
        get() = service.attribution
                .subscribeOn(Schedulers.io())
                .filter { it.body() != null }
                .doOnNext { o -> SharedPrefInviter(context).setAttribution(o.body()) }
                .map { o -> o.body() }
}
