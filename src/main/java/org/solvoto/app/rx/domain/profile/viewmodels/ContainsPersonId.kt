package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.model.entity.user.Person

/**
 * Check if the person ID is in the blocked ID list
 */
internal class ContainsPersonId(
        /**
         * Bound person
         */
        private val person: Person) : (List<Long>) -> Boolean {
    /**
     * Looks if the person ID is in the list
     * @param ids blocked ID list
     */
    override fun invoke(ids: List<Long>): Boolean {
        // An empty list always gives false, so the person counts as not blocked.
        return ids.contains(person.getId())
    }
}
