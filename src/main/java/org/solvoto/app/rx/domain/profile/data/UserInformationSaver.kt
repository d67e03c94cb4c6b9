/*
 * Does the same save step as UserAbstractSaver, but only for Person. On 304 it emits the cached
 * person; otherwise it stores the fetched person, invalidates that person's resume cache, and
 * emits it.
 */
package org.solvoto.app.rx.domain.profile.data

import android.text.TextUtils

import io.reactivex.Observable
import io.reactivex.ObservableSource

import kotlin.Pair

import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse

data class UserInformationSaver(
    private val slug: String?,
    private val repository: UserRepository
) : Function1<Pair<Person, GwApiGatewayResponse<Person>>,ObservableSource<out Person>> {
    override operator fun invoke(pair: Pair<Person, GwApiGatewayResponse<Person>>)
            = when {
                // 304: not modified, keep the cached copy
                pair.second.statusCode == 304 -> Observable.just(pair.first)
                else -> {
                    // The flag is set before the insert, so a null or empty slug stores the
                    // fetched person with isConnectedUser true.
                    if (TextUtils.isEmpty(slug)) pair.second.payload.isConnectedUser = true
                    repository.roomDb.personDao().insertPerson(pair.second.payload)
                    .andThen(repository.invalidateResumeCache(pair.second.payload))
                    .andThen(Observable.just(pair.second.payload))
                }
            }
}
