/*
 * Turns an email-update error code into a domain error: 4001702 yields ExistingEmail, and any
 * other code, say 500, yields GeneralAuthError with code and description.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.domain.model.DomainError

internal object UpdateEmailErrorMapper : (Int, String?) -> Throwable {
    override fun invoke(code: Int, description: String?): Throwable {
        return when (code) {
            4001702 -> DomainError.AuthError.UpdateError.ExistingEmail
            else -> DomainError.AuthError.GeneralAuthError(code, description)
        }
    }
}
