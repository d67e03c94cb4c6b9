/*
 * Returns the person's id as is, null included.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object PersonIdFunction : Function1<Person, String?> {
    override fun invoke(it: Person): String? = it.id
}
