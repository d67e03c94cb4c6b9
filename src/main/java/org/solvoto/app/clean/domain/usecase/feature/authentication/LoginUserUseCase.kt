/*
 * Logs a user in with a password after classifying the raw identifier as a phone number or an
 * email, then reports a successful login to analytics through SegmentManager.
 */
package org.solvoto.app.clean.domain.usecase.feature.authentication

import org.solvoto.app.clean.analytics.OnboardingEvent
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.auth.isValidEmail
import org.solvoto.app.clean.domain.model.feature.auth.isValidPhoneNumber
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.authentication.AuthRepositoryContract
import org.solvoto.app.rx.metrics.segment.SegmentManager

class LoginUserUseCase(
    private val repository: AuthRepositoryContract,
    private val segmentManager: SegmentManager
) {

    suspend operator fun invoke(id: String? = null, password: String?): BaseResponse<Unit> {

        // Phone format is tested before email, so a string that passes both checks becomes a Phone
        // identifier; null or unrecognised input fails with InvalidCredentials without contacting
        // the repository.
        val identifier =
            if (id != null && id.isValidPhoneNumber()) {
                UserIdentifier.Phone(id)
            } else if (id != null && id.isValidEmail()) {
                UserIdentifier.Email(id)
            } else {
                return BaseResponse.Failure(DomainError.AuthError.LoginError.InvalidCredentials)
            }

        val res = repository.loginUserWithPassword(identifier, password)

        // Only a Success response is tracked; failures are returned unchanged and produce no
        // analytics event.
        if (res is BaseResponse.Success) segmentManager.trackItem(
            OnboardingEvent.UserLoggedIn(
                identifier
            )
        )

        return res
    }
}
