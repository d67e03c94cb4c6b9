/*
 * Chooses what to emit from a cached and fetched UserAbstract pair. On status 304 it emits the
 * cached value. Otherwise it stores the fetched payload in the person or partner table and then
 * emits it, and a person also has the resume cache invalidated after the insert.
 */
package org.solvoto.app.rx.domain.profile.data

import android.text.TextUtils

import io.reactivex.Observable
import io.reactivex.ObservableSource

import kotlin.Pair

import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.partner.Partner

data class UserAbstractSaver(
    private val slug: String?,
    private val repository: UserRepository
) : Function1<Pair<UserAbstract, GwApiGatewayResponse<out UserAbstract>>, ObservableSource<out UserAbstract>> {
    override operator fun invoke(pair: Pair<UserAbstract, GwApiGatewayResponse<out UserAbstract>>): ObservableSource<out UserAbstract> {
        val fetched  = pair.second
        val cached = pair.first
        return when {
            // 304: not modified, keep the cached copy
            fetched.statusCode == 304 -> Observable.just(cached)
            // The payload's type string picks the table: "person" goes to the person DAO, and
            // every other value is cast to Partner and saved by the partner DAO.
            fetched.payload.type == "person" -> {
                // A null or empty slug flags the payload as the connected user; this happens
                // before the insert so that the flag is stored.
                if (TextUtils.isEmpty(slug)) fetched.payload.isConnectedUser = true
                // The steps run in order: insert, then invalidate the resume cache, then emit. If
                // the insert fails, the stream ends with that error and emits nothing.
                repository.roomDb
                    .personDao()
                    .insertPerson(fetched.payload as Person)
                    .andThen(repository.invalidateResumeCache(fetched.payload))
                    .andThen(Observable.just(fetched.payload))
            }
            else -> repository.roomDb
                .partnerDao()
                .insertPartner(pair.second.payload as Partner)
                .andThen(Observable.just(pair.second.payload))
        }
    }
}
