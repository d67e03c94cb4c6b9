/*
 * Replaces the person's location with the given one, which may be null, then writes the whole
 * person back through the person DAO and returns that insert as a Completable.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.CompletableSource
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwLocation

internal class UpdateLocationPersister(private val location: GwLocation?, private val repository: UserRepository) : (Person) -> CompletableSource {
    override fun invoke(t: Person): CompletableSource {
        t.location=location
        return repository.roomDb.personDao().insertPerson(t)
    }
}
