/*
 * Error handler for a Person Single that recovers from one case only.
 */
package org.solvoto.app.rx.domain.profile.data

import androidx.room.EmptyResultSetException
import io.reactivex.Single
import io.reactivex.SingleSource
import org.solvoto.app.model.entity.user.Person

internal class PutFlagErrorFallback : (Throwable) -> SingleSource<out Person> {
    override fun invoke(throwable: Throwable): SingleSource<out Person> {
        // Room's EmptyResultSetException means the query found no row, so a new default Person is
        // emitted instead; any other error is passed on unchanged.
        return if (throwable is EmptyResultSetException) Single.just(Person())
        else Single.error(throwable);
    }
}
