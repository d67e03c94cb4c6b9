/*
 * Passes a login token straight to the repository, without any validation or analytics.
 */
package org.solvoto.app.clean_feature.authentication.domain.use_case

import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class LoginUserWithTokenUseCase(
    private val repository: AuthRepositoryContract
) {
    suspend operator fun invoke(token: String): BaseResponse<Unit> =
        repository.loginUserWithToken(
            token = token
        )
}
