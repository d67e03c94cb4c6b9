/*
 * Selects the person's id, returning null when none is set.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object PersonIdSelector : Function1<Person, String?> {
    override fun invoke(it: Person): String? = it.id
}
