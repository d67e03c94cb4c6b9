/*
 * Maps verification error codes to domain errors, falling back to GeneralAuthError with code and
 * description, e.g. for 500.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.domain.model.DomainError

internal object VerifyPhoneNumberErrorMapper : (Int, String?) -> Throwable {
    override fun invoke(code: Int, description: String?): Throwable {
        return when (code) {
            4001710 -> DomainError.AuthError.SignUpError.InvalidCode
            // UpdateUserErrorMapper maps 4001701 to InvalidUserName instead.
            4001701 -> DomainError.AuthError.UpdateError.SmsLimitReached
            else -> DomainError.AuthError.GeneralAuthError(code, description)
        }
    }
}
