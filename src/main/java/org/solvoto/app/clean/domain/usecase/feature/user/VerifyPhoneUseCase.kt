package org.solvoto.app.clean.domain.usecase.feature.user

import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class VerifyPhoneUseCase(
    private val userRepositoryContract: UserRepositoryContract
) {
    /**
     * Checks the code that was sent to the user's new phone number.
     */
    suspend operator fun invoke(verificationMode: VerificationMode.Code): BaseResponse<Unit> =
        userRepositoryContract.verifyPhoneNumber(verificationMode)
}
