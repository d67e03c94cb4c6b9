/*
 * Handles errors when loading a UserAbstract: Room's empty-result error becomes the repository's
 * EMPTY_UA, so the stream emits that value instead of failing. Other errors are re-signalled.
 */
package org.solvoto.app.rx.domain.profile.data

import androidx.room.EmptyResultSetException

import io.reactivex.Single
import io.reactivex.SingleSource

import org.solvoto.app.model.entity.user.UserAbstract

data class EmptyUserAbstractOnMissing (private val repository : UserRepository) : Function1<Throwable, SingleSource<out UserAbstract>> {
    override operator fun invoke(e: Throwable): SingleSource<out UserAbstract>
            = if (e is EmptyResultSetException) Single.just(repository.EMPTY_UA)
    else Single.error(e)
}
