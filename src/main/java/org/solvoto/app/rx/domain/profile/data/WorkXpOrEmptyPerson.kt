/*
 * Handles errors from a Single of Person: Room's empty-result error becomes a blank Person(), and
 * any other error is passed on unchanged.
 */
package org.solvoto.app.rx.domain.profile.data

import androidx.room.EmptyResultSetException

import io.reactivex.Single
import io.reactivex.SingleSource

import org.solvoto.app.model.entity.user.Person

object WorkXpOrEmptyPerson : Function1<Throwable, SingleSource<out Person>> {
    override operator fun invoke(it: Throwable): SingleSource<out Person>
            = if (it is EmptyResultSetException) Single.just(Person()) else Single.error(it)
}
