/*
 * Compares two persons' interests as sets, so order and duplicates are ignored: [a, b, b] matches
 * [b, a].
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object SameInterests : Function2<Person, Person, Boolean> {
    override fun invoke(p1: Person, p2: Person): Boolean {
        // A null list on either side gives false, even when both are null.
        if ((((p1.interests ?: return false).subtract(p2.interests ?: return false)).isNotEmpty())) return false
        if ((((p2.interests ?: return false).subtract(p1.interests)).isNotEmpty())) return false

        return true
    }
}
