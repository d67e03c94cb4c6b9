/*
 * Passes a verification mode to the user repository's verifyUser and returns its BaseResponse
 * unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.user

import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class VerifyUserUseCase(
    private val userRepositoryContract: UserRepositoryContract
) {
    /**
     * Takes any VerificationMode, whereas VerifyPhoneUseCase accepts only Code.
     */
    suspend operator fun invoke(verificationMode: VerificationMode): BaseResponse<Unit> =
        userRepositoryContract.verifyUser(verificationMode)
}
