/*
 * Checks whether an account exists for an email or a phone number, validating the input locally
 * before asking AuthRepositoryContract.
 */
package org.solvoto.app.clean.domain.usecase.feature.authentication

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.feature.auth.isValidEmail
import org.solvoto.app.clean.domain.model.feature.auth.isValidPhoneNumber
import org.solvoto.app.clean.domain.repository.feature.authentication.AuthRepositoryContract

class GetUserIdentityUseCase(private val repository: AuthRepositoryContract) {
    suspend operator fun invoke(email: String? = null, number: String? = null): BaseResponse<Boolean> {
        // Email takes precedence, and a non-null but invalid email falls through to the phone
        // check instead of failing.
        if (email != null) {
            if (email.isValidEmail()) {
                return repository.getUserIdentityByEmail(email)
            }
        }

        if (number != null) {
            if (number.isValidPhoneNumber()) {
                return repository.getUserIdentityByPhone(number)
            }
        }

        // Reached without calling the repository when neither argument is both non-null and valid.
        return BaseResponse.Failure(Throwable())
    }
}
