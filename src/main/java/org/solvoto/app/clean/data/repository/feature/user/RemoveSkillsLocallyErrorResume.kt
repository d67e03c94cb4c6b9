/*
 * Recovers from Room's EmptyResultSetException by emitting a default Person(); any other throwable
 * is passed on unchanged as Single.error.
 */
package org.solvoto.app.clean.data.repository.feature.user

import androidx.room.EmptyResultSetException
import io.reactivex.Single
import io.reactivex.SingleSource
import org.solvoto.app.model.entity.user.Person

internal object RemoveSkillsLocallyErrorResume : (Throwable) -> SingleSource<out Person> {
    override fun invoke(it: Throwable): SingleSource<out Person> {
        return if (it is EmptyResultSetException) Single.just(Person())
        else Single.error(it)
    }
}
