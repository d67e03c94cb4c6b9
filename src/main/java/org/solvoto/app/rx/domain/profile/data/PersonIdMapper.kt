/*
 * Maps a person to its id; a missing id stays null.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object PersonIdMapper : Function1<Person, String?> {
    override fun invoke(it: Person): String? = it.id
}
