/*
 * Handles errors when loading a resource cache status: if Room finds no row, this yields a new
 * unfetched status for the person under the key "education". Other errors pass through.
 */
package org.solvoto.app.rx.domain.profile.data

import androidx.room.EmptyResultSetException

import io.reactivex.Single
import io.reactivex.SingleSource

import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.ResourceCacheStatus

data class EducationStatusOnMissing (private val person : Person) : Function1<Throwable,SingleSource<out ResourceCacheStatus>> {
    override operator fun invoke(e: Throwable): SingleSource<out ResourceCacheStatus> {
        return if (e is EmptyResultSetException)
            Single.just(ResourceCacheStatus(person.id, false, "education"))
            else Single.error(e)
    }
}
