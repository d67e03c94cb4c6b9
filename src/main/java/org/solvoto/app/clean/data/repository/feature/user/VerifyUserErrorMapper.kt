/*
 * Turns a verify-user error code and message into a domain error: two known codes get specific
 * errors, and any other code keeps both values.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.domain.model.DomainError

@Suppress("MagicNumber")
internal object VerifyUserErrorMapper : (Int, String?) -> Throwable {
  override fun invoke(code: Int, message: String?): Throwable =
    when (code) {
      4001710 -> DomainError.AuthError.SignUpError.InvalidCode
      4001701 -> DomainError.AuthError.ExpiredToken
      else -> DomainError.AuthError.GeneralAuthError(code, message)
    }
}
