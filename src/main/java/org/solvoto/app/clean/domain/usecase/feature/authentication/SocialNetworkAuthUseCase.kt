/*
 * Signs the user in through a social network by handing its id token to the auth repository. A
 * null token fails at once with GeneralSignUpError and never reaches the repository. Otherwise the
 * repository's response is returned.
 */
package org.solvoto.app.clean.domain.usecase.feature.authentication

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.auth.SocialNetwork
import org.solvoto.app.clean.domain.repository.feature.authentication.AuthRepositoryContract

class SocialNetworkAuthUseCase(private val repository: AuthRepositoryContract) {

    suspend operator fun invoke(socialNetwork: SocialNetwork, idToken: String?): BaseResponse<Unit> {
        return when (idToken) {
            null -> BaseResponse.Failure(DomainError.AuthError.SignUpError.GeneralSignUpError)

            else -> repository.loginWithSocialNetwork(
                socialNetwork = socialNetwork,
                idToken = idToken
            )
        } ?: BaseResponse.Failure(DomainError.AuthError.SignUpError.GeneralSignUpError)

    }
}
