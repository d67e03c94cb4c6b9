/*
 * Forwards a login token to AuthRepositoryContract and returns its response unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.authentication

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.repository.feature.authentication.AuthRepositoryContract

class LoginUserWithTokenUseCase(
    private val repository: AuthRepositoryContract
) {
    suspend operator fun invoke(token: String): BaseResponse<Unit> {
        return repository.loginUserWithToken(token)
    }
}
