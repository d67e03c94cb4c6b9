package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.model.entity.user.Person

/**
 * Map Person to PersonAccess
 */
internal class FollowAccessMapperTwo(
        /**
         * Follow status
         */
        private val follow: Boolean
) : (Person) -> UserViewModel.PersonAccess {
    /**
     * Invoke function
     * @param person person
     */
    override fun invoke(person: Person): UserViewModel.PersonAccess {
        // Every person gets the same follow flag, fixed when the mapper is built.
        return UserViewModel.PersonAccess(person, follow)
    }
}
