/*
 * Adds the given flag to a person's flag list, then saves the whole person through the person DAO
 * and returns that insert as a Completable.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.CompletableSource
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.user.Person

internal class PutFlagPersister(private val flag:Flag?, private val repository: UserRepository) : (Person) -> CompletableSource {
    override fun invoke(t: Person): CompletableSource {
        // Replace any existing flag with the same key
        var foundPos = -1
        for ((pos, v) in t.flags!!.withIndex()) {
            if (v.key.equals(flag!!.key)) {
                foundPos = pos
                break
            }
        }
        // Removal waits until after the loop so the list is not changed while being iterated, and
        // only the first entry with a matching key is removed.
        if (foundPos >= 0) t.flags!!.removeAt(foundPos)
        t.flags!!.add(flag)
        return repository.roomDb.personDao().insertPerson(t)
    }
}
