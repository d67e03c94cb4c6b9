/*
 * Declares the suspend authentication contract that the domain use cases call for registration,
 * password, token and social sign-in, identity checks and password recovery, with each result
 * wrapped in a BaseResponse.
 */
package org.solvoto.app.clean.domain.repository.feature.authentication

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.feature.auth.SocialNetwork
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.user.UserRegistrationParams

interface AuthRepositoryContract {
    suspend fun registerUser(userParams: UserRegistrationParams): BaseResponse<Unit>

    suspend fun loginUserWithPassword(
        identifier: UserIdentifier,
        password: String?
    ): BaseResponse<Unit>

    suspend fun loginUserWithToken(token: String): BaseResponse<Unit>

    suspend fun loginWithSocialNetwork(
        socialNetwork: SocialNetwork,
        idToken: String
    ): BaseResponse<Unit>

    /**
     * The Boolean payload answers a lookup keyed by email; GetUserIdentityUseCase validates the
     * address before it calls this.
     */
    suspend fun getUserIdentityByEmail(email: String): BaseResponse<Boolean>

    suspend fun getUserIdentityByPhone(phoneNumber: String): BaseResponse<Boolean>

    suspend fun sendRecoverPasswordLink(userIdentifier: UserIdentifier): BaseResponse<Unit>

    /**
     * Takes the new password together with a token rather than a user identifier.
     */
    suspend fun resetPassword(password: String?, token: String): BaseResponse<Unit>
}
