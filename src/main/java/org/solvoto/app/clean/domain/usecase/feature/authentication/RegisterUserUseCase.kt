/*
 * Registers a user and then signs them in with the same credentials. Attribution is fetched first
 * to fill in the inviter id, and registration follows. A password login is attempted only after
 * registration succeeds. On a successful login, the identifier is pushed to the user repository as
 * an email or phone update, depending on its type.
 */
package org.solvoto.app.clean.domain.usecase.feature.authentication

import java.util.Calendar

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.authentication.AttributionRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.authentication.AuthRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.user.UserRegistrationParams
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract

class RegisterUserUseCase(
    private val authRepository: AuthRepositoryContract,
    private val webClientRepository: AttributionRepositoryContract,
    private val userRepository: UserRepositoryContract
) {
    suspend operator fun invoke(
        name: String?,
        password: String?,
        birthday: Calendar?,
        userIdentifier: UserIdentifier?,
        skillArea: String? = null
    ): BaseResponse<Unit> {
        // Retrieve inviter id
        val inviterId = when (val res = webClientRepository.getAttribution()) {
            is BaseResponse.Failure -> null
            is BaseResponse.Success -> res.data.inviterId
        }
        // Build params
        val params = UserRegistrationParams(
            name,
            password,
            birthday,
            userIdentifier,
            inviterId,
            skillArea
        ).let { param ->
            // Register user
            val response = authRepository.registerUser(param)

            // A registration failure is returned as-is, skipping the login and the profile
            // updates.
            if (response is BaseResponse.Failure) {
                return response
            } else {
                // Login user
                val loginRes = authRepository.loginUserWithPassword(userIdentifier!!, password)

                if (loginRes is BaseResponse.Success) {
                    // The results of these updates are not inspected, and the caller receives the
                    // login response either way.
                    when (userIdentifier) {
                        is UserIdentifier.Email -> {
                            // Update email
                            userRepository.updateEmail(userIdentifier)
                        }

                        is UserIdentifier.Phone -> {
                            // Update phone
                            userRepository.updatePhoneOTP(userIdentifier)
                        }
                    }
                }

                return loginRes
            }
        }
    }
}
