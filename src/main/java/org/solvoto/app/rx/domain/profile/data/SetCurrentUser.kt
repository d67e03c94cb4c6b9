/*
 * Hands the given person, null included, to the current-user holder from the app component; let
 * runs for null too.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.tools.dagger.Injector

internal object SetCurrentUser : Function1<Person?, Unit> {
    override fun invoke(person: Person?) = person.let {
        Injector
            .appComponent
            .provideCurrentUser()
            .setPerson(it)
    }
}
