package org.solvoto.app.clean_feature.authentication.domain.use_case

import org.solvoto.app.clean.analytics.OnboardingEvent
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.authentication.domain.model.isValidEmail
import org.solvoto.app.clean_feature.authentication.domain.model.isValidPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.metrics.segment.SegmentManager

/**
 * Logs in with an identifier and password, and reports the login to analytics when it succeeds.
 * The identifier is resolved locally before the repository is called.
 */
class LoginUserUseCase(
    private val repository: AuthRepositoryContract,
    private val segmentManager: SegmentManager
) {
    suspend operator fun invoke(
        id: String? = null,
        password: String
    ): BaseResponse<Unit> {
        // Phone is checked first, but isValidPhoneNumber rejects anything with letters, so emails
        // reach the second branch; a null or unmatched id returns InvalidCredentials without any
        // network call, and the password itself is not validated here.
        val userIdentifier = when {
            id != null && isValidPhoneNumber(id) -> UserIdentifier.Phone(id)
            id != null && isValidEmail(id) -> UserIdentifier.Email(id)
            else -> null
        } ?: return BaseResponse.Failure(DomainError.AuthError.LoginError.InvalidCredentials)

        return repository.loginUserWithPassword(
            identifier = userIdentifier,
            password = password
        ).also {
            // Only a Success is tracked, so failed attempts send no UserLoggedIn event.
            if(it is BaseResponse.Success) {
                segmentManager.trackItem(OnboardingEvent.UserLoggedIn(userIdentifier))
            }
        }
    }
}
