/*
 * Treats a null occupation as empty, so null and empty strings compare equal.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object SameOccupation : Function2<Person, Person, Boolean> {
    override fun invoke(p1: Person, p2: Person) =
        (p1.occupation ?: "") == (p2.occupation ?: "")
}
