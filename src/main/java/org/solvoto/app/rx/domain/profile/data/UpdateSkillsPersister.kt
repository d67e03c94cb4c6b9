package org.solvoto.app.rx.domain.profile.data

import io.reactivex.CompletableSource
import org.solvoto.app.model.entity.user.Person

internal class UpdateSkillsPersister(private val oldSkills:List<String>, private val newSkills:List<String>, private val repository: UserRepository) : (Person) -> CompletableSource {
    override fun invoke(t: Person): CompletableSource {

        /*
              Iterate all old skills; each one missing from the new skills gets its count decremented
           */
        for (s in oldSkills) {
            // A dropped skill that is absent from the map is skipped, so no zero or negative entry
            // is created.
            if (newSkills.contains(s) || !t.skills!!.containsKey(s)) continue
            t.skills!![s] = t.skills!![s]?.minus(1)
        }

        /*
                   Iterate all new skills; each one missing from the old skills gets its count
                   incremented if it exists in the map, otherwise it is set to 1
                   */

        for (s in newSkills) {
            // Skills present in both lists keep their count. For example, old [a, b] and new [b,
            // c] on {a:1, b:3} give {b:3, c:1} after the purge.
            if (!oldSkills.contains(s))
                if (t.skills!!.containsKey(s)) t.skills!![s] = t.skills!![s]?.plus(1)
                else t.skills!![s] = 1
        }

        //PURGE SKILLS WITH VALUE <= 0
        t.skills = HashMap(t.skills!!.filter { (_, v) -> v!! > 0 })
        return repository.roomDb.personDao().insertPerson(t)
    }
}
