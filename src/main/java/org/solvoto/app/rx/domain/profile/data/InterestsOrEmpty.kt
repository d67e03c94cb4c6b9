/*
 * Gives the person's interests, or a fresh empty list when they are null.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object InterestsOrEmpty : Function1<Person, List<String>> {
    override fun invoke(it: Person): List<String> {
        return it.interests ?: ArrayList()
    }
}
