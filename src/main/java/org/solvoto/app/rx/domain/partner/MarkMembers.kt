/*
 * Flags every person in the list as an organization member in place, then returns that same list.
 */
package org.solvoto.app.rx.domain.partner

import org.solvoto.app.model.entity.user.Person

object MarkMembers: Function1<List<Person>, List<Person>> {
    override fun invoke(people: List<Person>): List<Person> {

        for (person in people) person.organizationMember = true
        return people
    }
}
