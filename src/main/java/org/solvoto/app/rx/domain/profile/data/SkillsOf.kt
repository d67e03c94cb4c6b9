/*
 * Reads the person's skills map as stored, null when none is set.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object SkillsOf : Function1<Person, HashMap<String, Int>?> {
    override fun invoke(it: Person): HashMap<String, Int>? = it.skills
}
