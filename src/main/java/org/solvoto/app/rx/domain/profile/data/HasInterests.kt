/*
 * Tests only that interests is non-null; an empty list still passes.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person

internal object HasInterests : Function1<Person, Boolean> {
    override fun invoke(it: Person) = it.interests != null
}
