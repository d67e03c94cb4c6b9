/*
 * Checks whether a user exists by email or phone, validating locally first. Email is tried first:
 * an invalid email falls through to the phone check. When neither is valid, a Failure is returned
 * without any repository call.
 */
package org.solvoto.app.clean_feature.authentication.domain.use_case

import org.solvoto.app.clean_feature.authentication.domain.model.isValidEmail
import org.solvoto.app.clean_feature.authentication.domain.model.isValidPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class GetUserIdentityUseCase(
    private val repository: AuthRepositoryContract
) {
    suspend operator fun invoke(email:String? = null, number: String? = null): BaseResponse<Boolean> {
        return when {
            email != null && isValidEmail(email) ->
                repository.getUserIdentityByEmail(email)
            number != null && isValidPhoneNumber(number) ->
                repository.getUserIdentityByPhone(number)
            else -> BaseResponse.Failure(throwable = Throwable())
        }
    }
}
