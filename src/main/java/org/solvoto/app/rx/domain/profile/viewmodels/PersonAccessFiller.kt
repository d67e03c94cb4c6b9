package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.model.entity.user.Person

/**
 * Fill person access object with info about person
 */
internal class PersonAccessFiller(
        /**
         * Bound access info
         */
        private val accessInfo: UserViewModel.PersonAccess) : (Person) -> UserViewModel.PersonAccess {
    /**
     * Access info filler invoke
     * @param person person
     */
    override fun invoke(person: Person): UserViewModel.PersonAccess {
        // A newly set person always starts as not blocked, until a later step overwrites this
        // flag.
        accessInfo.hasBlockedCurrentUser = false
        // Changes and returns the bound instance rather than a new one.
        accessInfo.person = person
        return accessInfo
    }
}
