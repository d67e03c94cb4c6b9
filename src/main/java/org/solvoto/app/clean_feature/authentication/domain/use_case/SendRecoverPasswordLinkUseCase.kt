/*
 * Sends a password recovery link to an email or phone number given as one string. Email is checked
 * first, then phone. Any other input fails with GeneralAuthError before the repository is called.
 * The repository response is returned whether or not the send succeeds.
 */
package org.solvoto.app.clean_feature.authentication.domain.use_case

import org.solvoto.app.clean.analytics.OnboardingEvent
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.model.isValidEmail
import org.solvoto.app.clean_feature.authentication.domain.model.isValidPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.metrics.segment.SegmentManager

class SendRecoverPasswordLinkUseCase(private val repository: AuthRepositoryContract,
                                     val segmentManager: SegmentManager
) {
    suspend operator fun invoke(id: String): BaseResponse<Unit> {
        // On the context of authentication all attributes must be either email or phone,
        // Any other attributes is not a part of the current scope and forbidden
        val identifier = when {
            isValidEmail(id) -> UserIdentifier.Email(id)
            // The phone number is passed through formatPhoneNumber and then has every "+" removed
            // before it goes to the repository.
            isValidPhoneNumber(id) -> UserIdentifier.Phone(formatPhoneNumber(id)?.replace("+", ""))
            else -> null
        } ?: return BaseResponse.Failure(DomainError.AuthError.GeneralAuthError())

        val response = repository.sendRecoverPasswordLink(identifier)
        // The analytics event is tracked only for a successful send, so failed attempts are never
        // recorded.
        if(response is BaseResponse.Success) {
            segmentManager.trackItem(OnboardingEvent.PasswordLinkSent(identifier))
        }

        return response
    }
}
