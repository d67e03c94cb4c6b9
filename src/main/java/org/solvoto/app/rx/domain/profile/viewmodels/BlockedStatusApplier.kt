package org.solvoto.app.rx.domain.profile.viewmodels

/**
 * Fill presentation access object with block status
 */
internal class BlockedStatusApplier(
        /**
         * Bound persons access object
         */
        private val access: UserViewModel.PersonAccess) : (Boolean) -> UserViewModel.PersonAccess {
    /**
     * Fill object function
     * @param blocked blocked status
     */
    override fun invoke(blocked: Boolean): UserViewModel.PersonAccess {
        // Changes the bound object itself, so anyone holding the same instance sees the new
        // status.
        access.hasBlockedCurrentUser = blocked
        return access
    }
}
