/*
 * Resets the password with a token by passing both to the auth repository and returning its
 * response unchanged.
 */
package org.solvoto.app.clean_feature.authentication.domain.use_case

import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class ResetPasswordWithTokenUseCase(private val repository: AuthRepositoryContract) {
    suspend operator fun invoke(password: String, token: String): BaseResponse<Unit> {
        return repository.resetPassword(password, token)
    }
}
