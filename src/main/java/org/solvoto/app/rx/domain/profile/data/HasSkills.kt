/*
 * Tests only that skills is non-null; an empty map still passes.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object HasSkills : Function1<Person, Boolean> {
    override fun invoke(it: Person) = it.skills != null

}
