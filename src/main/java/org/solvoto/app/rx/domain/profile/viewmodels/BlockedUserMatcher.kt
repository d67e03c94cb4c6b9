/*
 * Picks the entry for the profile the view model is currently showing from a list of blocked
 * users.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import java.util.NoSuchElementException

import org.solvoto.app.model.entity.abuse.GwBlockedUser

internal class BlockedUserMatcher(val model: UserViewModel.ViewModel) : ((List<GwBlockedUser>) -> GwBlockedUser) {
    override fun invoke(it: List<GwBlockedUser>): GwBlockedUser {
        // The first userId match wins; an empty list or no match throws NoSuchElementException.
        return it.firstOrNull { it.userId == model.profileData.value?.person?.getId() }
                ?: throw NoSuchElementException("user is not in blocked list")
    }
}
