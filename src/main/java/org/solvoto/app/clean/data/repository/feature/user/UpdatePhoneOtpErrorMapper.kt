/*
 * Maps phone-update error codes to domain errors; other codes, e.g. 500, become GeneralAuthError
 * with code and description.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.domain.model.DomainError

internal object UpdatePhoneOtpErrorMapper : (Int, String?) -> Throwable {
    override fun invoke(code: Int, description: String?): Throwable {
        return when (code) {
            4001716 -> DomainError.AuthError.UpdateError.PhoneUpdateLimitReached
            // UpdateEmailErrorMapper maps this same code to ExistingEmail instead.
            4001702 -> DomainError.AuthError.SignUpError.ExistingPhone
            else -> DomainError.AuthError.GeneralAuthError(code, description)
        }
    }
}
