/*
 * Changes the signed-in user's password and then logs in again with the new one. The old and new
 * passwords go to the user repository. Only on success is the current user read from the Dagger
 * app component to pick an email identifier, or a phone identifier when there is no email. A user
 * with neither gets GeneralAuthError, and a failed password update is returned unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.authentication

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.authentication.AuthRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.tools.dagger.Injector

class ResetPasswordWithOldPasswordUseCase(
    private val userRepository: UserRepositoryContract,
    private val repository: AuthRepositoryContract
) {
    suspend operator fun invoke(
        oldPassword: String?,
        newPassword: String?
    ): BaseResponse<Unit> =
        userRepository.updatePassword(oldPassword, newPassword).let { res ->
            if (res is BaseResponse.Success) {
                // The labelled run lets the branches below refer to the person as this@identifier
                // and return from invoke directly.
                Injector.getAppComponent().provideCurrentUser().person.run identifier@{
                    val identifier = if (this@identifier.email != null) {
                        UserIdentifier.Email(this@identifier.email!!)
                    } else if (this@identifier.phone != null) {
                        UserIdentifier.Phone(this@identifier.phone!!)
                    } else {
                        return@invoke BaseResponse.Failure(
                            DomainError.AuthError.GeneralAuthError
                        )
                    }
                    return@invoke repository.loginUserWithPassword(identifier, newPassword)
                        ?: BaseResponse.Failure(
                            DomainError.AuthError.GeneralAuthError
                        )
                }
            } else {
                res
            }
        }
}
