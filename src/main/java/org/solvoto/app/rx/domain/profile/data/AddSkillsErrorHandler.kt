/*
 * Turns a Room EmptyResultSetException, thrown when a single-result query finds no row, into an
 * empty Person; any other error is re-emitted unchanged.
 */
package org.solvoto.app.rx.domain.profile.data

import androidx.room.EmptyResultSetException

import io.reactivex.Single
import io.reactivex.SingleSource

import org.solvoto.app.model.entity.user.Person

internal object AddSkillsErrorHandler : Function1<Throwable, SingleSource<out Person>> {
    override fun invoke(it: Throwable): SingleSource<out Person> = when (it) {
        is EmptyResultSetException -> Single.just(Person())
        else -> Single.error<Person>(it)
    }
}
