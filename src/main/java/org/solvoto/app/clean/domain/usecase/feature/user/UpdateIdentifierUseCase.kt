package org.solvoto.app.clean.domain.usecase.feature.user

import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class UpdateIdentifierUseCase(
    private val userRepositoryContract: UserRepositoryContract
) {
    /**
     * An e-mail is updated with a verification mail, a phone number with a one-time code.
     */
    suspend operator fun invoke(identifier: UserIdentifier): BaseResponse<Unit> = when (identifier) {
        is UserIdentifier.Email -> userRepositoryContract.updateEmail(identifier)
        is UserIdentifier.Phone -> userRepositoryContract.updatePhoneOTP(identifier)
    }
}
