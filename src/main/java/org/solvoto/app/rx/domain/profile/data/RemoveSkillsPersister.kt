/*
 * Lowers the counts of the listed skills, drops any skill whose count is zero or below, then saves
 * the person through the person DAO.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.CompletableSource
import org.solvoto.app.model.entity.user.Person

internal class RemoveSkillsPersister(private val toRemove:List<String>?, private val repository: UserRepository) : (Person) -> CompletableSource {
    override fun invoke(t: Person): CompletableSource {
        // Only skills the person already has are counted down, and a name listed twice is
        // decremented twice. For example, a count of 2 becomes 0 and is then purged.
        for (r in toRemove!!) if (t.skills!!.containsKey(r)) {
            t.skills!![r] = t.skills!![r]?.minus(1)
        }

        //PURGE SKILLS WITH VALUE <= 0
        t.skills=HashMap(t.skills!!.filter { (_, v) -> v!! > 0 })
        return repository.roomDb.personDao().insertPerson(t)
    }
}
