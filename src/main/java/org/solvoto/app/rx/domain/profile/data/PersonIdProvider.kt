/*
 * Yields the person's id unchanged, which may be null.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object PersonIdProvider : Function1<Person, String?> {
    override fun invoke(it: Person): String? = it.id
}
