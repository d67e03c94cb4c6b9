/*
 * Contract for the authentication back end, with one suspend method for each operation. Identity
 * lookup by email or phone returns a Boolean response, and registration, each login form, password
 * reset and recovery-link sending return a Unit response. Callers such as GetUserIdentityUseCase
 * and LoginUserUseCase validate input first and then call these methods.
 */
package org.solvoto.app.clean_feature.authentication.domain.repository

import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.user.UserRegistrationParams
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.SocialNetwork

interface AuthRepositoryContract {
    suspend fun getUserIdentityByEmail(email: String): BaseResponse<Boolean>
    suspend fun getUserIdentityByPhone(phoneNumber: String): BaseResponse<Boolean>
    suspend fun registerUser(
        userParams: UserRegistrationParams
    ): BaseResponse<Unit>
    suspend fun loginUserWithPassword(
        identifier: UserIdentifier,
        password: String
    ): BaseResponse<Unit>

    suspend fun loginUserWithToken(
        token: String
    ): BaseResponse<Unit>

    /**
     * Login with a third-party account, using the idToken obtained from the chosen SocialNetwork.
     */
    suspend fun loginWithSocialNetwork(socialNetwork: SocialNetwork,idToken:String): BaseResponse<Unit>
    suspend fun resetPassword(password: String, token: String): BaseResponse<Unit>
    suspend fun sendRecoverPasswordLink(
        userIdentifier: UserIdentifier
    ): BaseResponse<Unit>
}
