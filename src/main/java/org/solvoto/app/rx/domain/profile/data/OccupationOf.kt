/*
 * Reads the person's occupation as stored, passing null through unchanged.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object OccupationOf : Function1<Person, String?> {
    override fun invoke(it: Person): String? = it.occupation
}
