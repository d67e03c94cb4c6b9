/*
 * Maps user-update error codes: 4001701 gives InvalidUserName, and any other code, e.g. 500, gives
 * GeneralUpdateError, not GeneralAuthError, keeping code and description.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.domain.model.DomainError

internal object UpdateUserErrorMapper : (Int, String?) -> Throwable {
    override fun invoke(code: Int, description: String?): Throwable {
        return when (code) {
            4001701 -> DomainError.AuthError.UpdateError.InvalidUserName
            else -> DomainError.AuthError.UpdateError.GeneralUpdateError(code, description)
        }
    }
}
