/*
 * Stores an updated person in place of the cached one and then emits the updated person.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.Single
import io.reactivex.SingleSource
import org.solvoto.app.model.entity.user.Person

internal class UpdateUserMerger(private val person: Person, private val repository: UserRepository) : (Person) -> SingleSource<out Person> {
    override operator fun invoke(cachedPerson: Person): SingleSource<out Person> {
        // When the slug changed, the new row is inserted first and the row under the cached slug
        // is deleted afterwards. The old record is removed only after the new one is written.
        return if (cachedPerson.slug != person.slug) repository.roomDb.personDao().insertPerson(person)
                .andThen(repository.roomDb.personDao().deletePersonWithSlug(cachedPerson.slug))
                .andThen(Single.just(person))
        else repository.roomDb.personDao().insertPerson(person)
                .andThen(Single.just(person))
    }
}
