/*
 * Selects the person's id as a key; it can be null.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object PersonIdKeySelector : Function1<Person, String?> {
    override fun invoke(it: Person): String? = it.id
}
