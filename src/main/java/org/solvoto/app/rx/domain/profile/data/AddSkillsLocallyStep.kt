/*
 * Adds one to the person's count for each given skill name, starting at 1 for a new name, then
 * returns the person DAO insert of the changed person.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.CompletableSource

import org.solvoto.app.model.entity.user.Person

data class AddSkillsLocallyStep(
    private val skillNames: List<String>,
    private val repository: UserRepository
) : Function1<Person,CompletableSource> {
    override operator fun invoke(person: Person): CompletableSource {
        // A name listed twice is counted twice: ["x","x"] on an empty map ends with x=2.
        for (s in skillNames) {
            if (person.skills.containsKey(s)) {
                person.skills[s] = person.skills[s]?.plus(1)
            } else {
                person.skills[s] = 1
            }
        }
        return repository.roomDb.personDao().insertPerson(person)
    }
}
