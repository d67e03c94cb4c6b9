/*
 * Maps authentication and payment domain errors to Android string resource IDs for display to the
 * user. Authentication errors are mapped case by case, with several grouped onto the generic
 * message. Payment errors map only email and phone problems and send everything else to the
 * generic message.
 */
package org.solvoto.app.clean.presentation.feature.authentication

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError

/**
 * With no else branch, this when must list every AuthError case to compile, so adding a new case
 * forces a mapping here. The inferred result is an Int resource ID.
 */
fun DomainError.AuthError.getAuthErrorMessage() = when (this) {
    DomainError.AuthError.SignUpError.ExistingEmail -> R.string.existing_email_auth_error
    DomainError.AuthError.SignUpError.ExistingPhone -> R.string.existing_phone_auth_error
    DomainError.AuthError.SignUpError.InvalidEmail -> R.string.invalid_email_auth_error
    DomainError.AuthError.SignUpError.InvalidNumber -> R.string.invalid_phone_auth_error
    DomainError.AuthError.LoginError.NonExistingEmail -> R.string.non_existing_email_auth_error
    DomainError.AuthError.LoginError.NonExistingPhone -> R.string.non_existing_phone_auth_error
    DomainError.AuthError.LoginError.InvalidPasswordConfirmation -> R.string.error_invalid_password_confirmation
    DomainError.AuthError.LoginError.InvalidPassword -> R.string.error_invalid_password_length
    // These six different failures all show the same generic error text.
    DomainError.AuthError.SignUpError.GeneralSignUpError,
    DomainError.AuthError.LoginError.GeneralLoginError,
    DomainError.AuthError.GeneralAuthError,
    DomainError.AuthError.VerificationGeneralError,
    DomainError.AuthError.UpdateError.UpdateIdError,
    DomainError.AuthError.InvalidCaptchaToken -> R.string.error_generic

    DomainError.AuthError.SignUpError.InvalidCode -> R.string.invalid_code
    DomainError.AuthError.UpdateError.SmsLimitReached -> R.string.error_sms_limit_reached
    // Resend limits for phone codes and email links get separate messages, both distinct from the
    // SMS limit above.
    DomainError.AuthError.UpdateError.LimitPhoneCodeExceeded -> R.string.verify_err_30_secs_resend
    DomainError.AuthError.UpdateError.LimitEmailLinkExceeded -> R.string.verify_err_30_secs_email_resend
    DomainError.AuthError.UpdateError.ExistingEmail -> R.string.existing_email_update_error
    DomainError.AuthError.UpdateError.ExistingPhone -> R.string.existing_phone_update_error
    DomainError.AuthError.ExpiredToken -> R.string.gw_err_link_expired
    DomainError.AuthError.SamePasswordError -> R.string.passwords_the_same
    DomainError.AuthError.InvalidCurrentPassword -> R.string.gw_err_invalid_current_password
    DomainError.AuthError.LoginError.InvalidCredentials -> R.string.password_does_not_match
    DomainError.AuthError.SignUpError.InvalidIdentifier -> R.string.please_check_your_details
    // The login number and email errors reuse the sign-up invalid-phone and invalid-email strings,
    // as do the payment errors below.
    DomainError.AuthError.LoginError.InvalidNumber -> R.string.invalid_phone_auth_error
    DomainError.AuthError.LoginError.InvalidEmail -> R.string.invalid_email_auth_error
    DomainError.AuthError.InvalidResetToken -> R.string.invalid_reset_token
}

fun DomainError.PaymentError.getErrorMessage(): Int {
    // Any other PaymentError, including cases added later, falls to the else branch and shows the
    // generic error, so the compiler never flags an unmapped case.
    return when (this) {
        DomainError.PaymentError.InvalidEmail -> R.string.invalid_email_auth_error
        DomainError.PaymentError.InvalidNumber -> R.string.invalid_phone_auth_error
        else -> R.string.error_generic
    }
}
