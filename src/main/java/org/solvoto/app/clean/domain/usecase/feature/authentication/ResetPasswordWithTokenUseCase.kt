/*
 * Passes the new password and its reset token straight to the auth repository and returns the
 * repository's response unchanged, with no checks of its own.
 */
package org.solvoto.app.clean.domain.usecase.feature.authentication

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.repository.feature.authentication.AuthRepositoryContract

class ResetPasswordWithTokenUseCase(private val repository: AuthRepositoryContract) {

    suspend operator fun invoke(password: String, token: String): BaseResponse<Unit> {
        return repository.resetPassword(password, token)
    }
}
