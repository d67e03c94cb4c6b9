/*
 * Logs in with a social network ID token. A missing token fails locally, without any call to the
 * repository.
 */
package org.solvoto.app.clean_feature.authentication.domain.use_case

import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.SocialNetwork

class SocialNetworkAuthUseCase(private val repository: AuthRepositoryContract) {
    suspend operator fun invoke(socialNetwork: SocialNetwork, idToken: String?): BaseResponse<Unit> {
        // A null token returns GeneralSignUpError instead of a login result.
        if(idToken != null)
            return repository.loginWithSocialNetwork(socialNetwork, idToken)
        return BaseResponse.Failure(DomainError.AuthError.SignUpError.GeneralSignUpError())
    }
}
