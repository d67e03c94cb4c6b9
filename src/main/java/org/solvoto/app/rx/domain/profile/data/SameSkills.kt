/*
 * Compares skill maps by entry equality, reading a null first map as empty.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object SameSkills : Function2<Person, Person, Boolean> {
    override fun invoke(p1: Person, p2: Person) = p1.skills ?: HashMap<String, Int>() == p2.skills
}
