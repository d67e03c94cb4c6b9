/*
 * Turns a server error code from a password change into a domain error, using the two passwords it
 * was given to tell apart two causes that share one code.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.domain.model.DomainError

/**
 * Build one instance per change request, because the passwords it compares are fixed when it is
 * constructed.
 */
internal class UpdatePasswordErrorMapper(
        private val oldPassword: String,
        private val newPassword: String
) : (Int, String?) -> Throwable {
    override fun invoke(code: Int, description: String?): Throwable {
        // For example, code 4031701 with equal old and new passwords gives SamePasswordError; any
        // unmatched code keeps its code and description inside GeneralAuthError.
        return when (code) {
            // One code, 4031701, covers both cases; comparing the passwords locally picks
            // SamePasswordError or InvalidCurrentPassword.
            4031701 -> if (oldPassword == newPassword) DomainError.AuthError.SamePasswordError
            else DomainError.AuthError.InvalidCurrentPassword
            else -> DomainError.AuthError.GeneralAuthError(code, description)
        }
    }
}
