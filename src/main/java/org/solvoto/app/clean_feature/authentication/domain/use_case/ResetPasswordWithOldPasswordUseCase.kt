/*
 * Changes the password after checking the old one, then logs in again with the new password. Any
 * non-Success update response is returned unchanged. The login identifier comes from the injected
 * current user, with email preferred over phone. A user with neither gets a GeneralAuthError.
 */
package org.solvoto.app.clean_feature.authentication.domain.use_case

import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.tools.dagger.Injector

class ResetPasswordWithOldPasswordUseCase(
    private val userRepository: UserRepositoryContract,
    private val repository: AuthRepositoryContract
) {
    suspend operator fun invoke(
        oldPassword: String,
        newPassword: String
    ): BaseResponse<Unit> {
        // The update must succeed before the re-login below, or the new password would not yet be
        // valid.
        val updateResponse = userRepository.updatePassword(oldPassword,  newPassword)
        if (updateResponse !is BaseResponse.Success) {
            return updateResponse
        }

        // Після успішної зміни паролю, виконуємо вхід з новим паролем
        val user = Injector.getAppComponent().provideCurrentUser().person
        // When both email and phone are set, only the email is used.
        val identifier: UserIdentifier? = when{
            user.email != null -> UserIdentifier.Email(user.email!!)
            user.phone != null -> UserIdentifier.Phone(user.phone!!)
            else -> null
        }
        // Without an identifier no login can be attempted, so a generic auth error is returned
        // instead.
        return if(identifier != null)
            repository.loginUserWithPassword(identifier, newPassword)
        else
            BaseResponse.Failure(DomainError.AuthError.GeneralAuthError())
    }
}
