/*
 * Resumes a suspended coroutine's continuation with the given Person as a successful result,
 * handing a callback's value to the suspended caller.
 */
package org.solvoto.app.rx.domain.profile.data

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

import org.solvoto.app.model.entity.user.Person

data class PersonResumer(
    private val cont : CancellableContinuation<in Person>
) : Function1<Person, Unit> {
    override fun invoke(person: Person) {
        cont.resumeWith(Result.success(person))
    }
}
