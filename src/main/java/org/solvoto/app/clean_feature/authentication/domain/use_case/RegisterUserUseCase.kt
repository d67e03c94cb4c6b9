/*
 * Registers a new account, attaching the inviter found in attribution data, and then logs in with
 * the same credentials. A failed attribution lookup does not stop registration; it only leaves the
 * inviter null. A registration failure is returned at once. Otherwise the login response becomes
 * the result, and the identifier is stored through the user repository only after a successful
 * login.
 */
package org.solvoto.app.clean_feature.authentication.domain.use_case

import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.user.UserRegistrationParams
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean_feature.authentication.domain.repository.AttributionRepositoryContract
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class RegisterUserUseCase(private val authRepository: AuthRepositoryContract,
                          private val webClientRepository: AttributionRepositoryContract,
                          private val userRepository: UserRepositoryContract
                          ) {
    suspend operator fun invoke(userParams: UserRegistrationParams): BaseResponse<Unit> {
        // A Failure gives a null inviterId, and the copy below always replaces any inviterId that
        // userParams already had.
        val inviterId = when(val res = webClientRepository.getAttribution()){
            is BaseResponse.Failure -> null
            is BaseResponse.Success -> res.data.inviterId
        }
        val registrationParams = userParams.copy(inviterId = inviterId)
        val registerResponse = authRepository.registerUser(registrationParams).also {
                // This return leaves invoke itself, because `also` is inline, so login is never
                // tried after a failed registration.
                if (it is BaseResponse.Failure) return it
            }
        val loginResponse =
            authRepository.loginUserWithPassword(registrationParams.userIdentifier, registrationParams.password)
        if(loginResponse is BaseResponse.Success) {
            // An email identifier goes to updateEmail and a phone identifier to updatePhoneOTP.
            when (registrationParams.userIdentifier) {
                is UserIdentifier.Email -> userRepository.updateEmail(registrationParams.userIdentifier)
                is UserIdentifier.Phone ->userRepository.updatePhoneOTP(registrationParams.userIdentifier)
            }
        }
        return loginResponse

    }
}
