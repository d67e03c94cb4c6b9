/*
 * Turns a typed email or phone number into a user identifier and asks the auth repository to send
 * a password recovery link to it. An analytics event is recorded once the send succeeds. Input
 * that is neither a valid email nor a valid phone number fails with GeneralAuthError before the
 * repository is called.
 */
package org.solvoto.app.clean.domain.usecase.feature.authentication

import org.solvoto.app.clean.analytics.OnboardingEvent
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.auth.formatPhoneNumber
import org.solvoto.app.clean.domain.model.feature.auth.isValidEmail
import org.solvoto.app.clean.domain.model.feature.auth.isValidPhoneNumber
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.authentication.AuthRepositoryContract
import org.solvoto.app.rx.metrics.segment.SegmentManager

class SendRecoverPasswordLinkUseCase(
    private val repository: AuthRepositoryContract,
    val segmentManager: SegmentManager
) {

    suspend operator fun invoke(id: String): BaseResponse<Unit> {
        // The email check runs first, so input that passes both checks is sent as an email
        // identifier.
        val identifier = when {
            isValidEmail(id) -> UserIdentifier.Email(id)

            isValidPhoneNumber(id) -> {
                // drop the "+" from the formatted phone number
                UserIdentifier.Phone(formatPhoneNumber(id)?.replace("+", ""))
            }

            else -> null
        } ?: return BaseResponse.Failure(DomainError.AuthError.GeneralAuthError)

        return when (val response = repository.sendRecoverPasswordLink(identifier)) {
            is BaseResponse.Success -> {
                // The event is tracked only on Success; a Failure is returned to the caller
                // without an event.
                segmentManager.trackItem(OnboardingEvent.PasswordLinkSent(identifier))
                return response
            }

            is BaseResponse.Failure -> response
        }
    }
}
