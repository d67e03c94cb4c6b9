/*
 * Overwrites the person's email with the given value, which may be null, and saves the whole
 * person through the person DAO as a Completable.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.CompletableSource
import org.solvoto.app.model.entity.user.Person

internal class UpdateEmailPersister(private val email:String?, private val repository: UserRepository) : (Person) -> CompletableSource {
    override fun invoke(t: Person): CompletableSource {
        t.email=email
        return repository.roomDb.personDao().insertPerson(t)
    }
}
