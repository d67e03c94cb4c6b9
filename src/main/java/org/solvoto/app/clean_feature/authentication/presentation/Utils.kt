/*
 * Turns authentication domain errors into Android string resource IDs, so the UI can show a title
 * and a message for a failed auth action. The two functions are meant to be used together on the
 * same error: getAuthErrorTitle picks the heading and getAuthErrorMessage picks the body text. The
 * message function is a `when` expression with no else branch, so the compiler requires every
 * AuthError subtype to be covered. Adding a new subtype therefore stops the build until it is
 * mapped here.
 */
package org.solvoto.app.clean_feature.authentication.presentation

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError

/**
 * Compares by equality against two singleton values only. Any other error, for example
 * LoginError.InvalidEmail, falls through to the shared something_went_wrong title. The two special
 * titles (_t) pair with the matching _m messages in getAuthErrorMessage.
 */
fun DomainError.AuthError.getAuthErrorTitle(): Int {
    return if (this == DomainError.AuthError.UpdateError.PhoneUpdateLimitReached) {
        R.string.error_phone_update_limit_reached_t
    } else if (this == DomainError.AuthError.LoginError.BannedUser) {
        R.string.error_banned_user_t
    } else {
        R.string.something_went_wrong
    }
}

/**
 * Branches are checked top to bottom and the first match wins. Singleton errors are matched by
 * equality, while the General* types are matched with `is`, so any instance of those classes
 * qualifies.
 */
fun DomainError.AuthError.getAuthErrorMessage(): Int {
    return when (this) {
        // The sign-up and login variants of the same mistake share one string: both InvalidEmail
        // cases map to invalid_email_auth_error, and both InvalidNumber cases map to
        // invalid_phone_auth_error.
        DomainError.AuthError.SignUpError.InvalidEmail -> {
            R.string.invalid_email_auth_error
        }
        DomainError.AuthError.SignUpError.InvalidNumber -> {
            R.string.invalid_phone_auth_error
        }
        DomainError.AuthError.LoginError.NonExistingEmail -> {
            R.string.non_existing_email_auth_error
        }
        DomainError.AuthError.LoginError.NonExistingPhone -> {
            R.string.non_existing_phone_auth_error
        }
        // A login InvalidPassword is reported with the password-length message, not as a wrong
        // password. Wrong credentials are handled by the InvalidCredentials branch below.
        DomainError.AuthError.LoginError.InvalidPassword -> {
            R.string.error_invalid_password_length
        }
        DomainError.AuthError.InvalidStrongPassword -> {
            R.string.enter_a_valid_strong_password
        }
        DomainError.AuthError.LoginError.InvalidPasswordConfirmation -> {
            R.string.error_invalid_password_confirmation
        }
        DomainError.AuthError.LoginError.InvalidCredentials -> {
            R.string.password_does_not_match
        }
        DomainError.AuthError.LoginError.InvalidEmail -> {
            R.string.invalid_email_auth_error
        }
        DomainError.AuthError.LoginError.InvalidNumber -> {
            R.string.invalid_phone_auth_error
        }
        DomainError.AuthError.SignUpError.ExistingEmail -> {
            R.string.existing_email_auth_error
        }
        DomainError.AuthError.SignUpError.ExistingPhone -> {
            R.string.existing_phone_auth_error
        }
        DomainError.AuthError.InvalidResetToken -> {
            R.string.invalid_reset_token
        }
        DomainError.AuthError.UpdateError.ExistingEmail -> {
            R.string.existing_email_update_error
        }
        DomainError.AuthError.UpdateError.ExistingPhone -> {
            R.string.existing_phone_update_error
        }
        DomainError.AuthError.SignUpError.InvalidCode -> {
            R.string.invalid_code
        }
        // The two resend rate limits get separate texts, one for SMS codes and one for email
        // links. SmsLimitReached below is a distinct case with its own message.
        DomainError.AuthError.UpdateError.LimitPhoneCodeExceeded -> {
            R.string.verify_err_30_secs_resend
        }
        DomainError.AuthError.UpdateError.LimitEmailLinkExceeded -> {
            R.string.verify_err_30_secs_email_resend
        }
        DomainError.AuthError.UpdateError.SmsLimitReached -> {
            R.string.error_sms_limit_reached
        }
        DomainError.AuthError.ExpiredToken -> {
            R.string.gw_err_link_expired
        }
        DomainError.AuthError.SamePasswordError -> {
            R.string.passwords_the_same
        }
        DomainError.AuthError.InvalidCurrentPassword -> {
            R.string.gw_err_invalid_current_password
        }
        DomainError.AuthError.SignUpError.InvalidIdentifier -> {
            R.string.please_check_your_details
        }
        // Three unrelated errors share one branch and all show the generic error text.
        DomainError.AuthError.InvalidCaptchaToken, DomainError.AuthError.UpdateError.UpdateIdError, DomainError.AuthError.VerificationGeneralError -> {
            R.string.error_generic
        }
        DomainError.AuthError.NoInternetConnection -> {
            R.string.connectivity_disconnected
        }
        // Pairs with the error_banned_user_t title chosen in getAuthErrorTitle.
        DomainError.AuthError.LoginError.BannedUser -> {
            R.string.error_banned_user_m
        }
        is DomainError.AuthError.GeneralAuthError -> {
            R.string.error_generic
        }
        is DomainError.AuthError.LoginError.GeneralLoginError -> {
            R.string.error_generic
        }
        is DomainError.AuthError.SignUpError.GeneralSignUpError -> {
            R.string.error_generic
        }
        // Pairs with the error_phone_update_limit_reached_t title chosen in getAuthErrorTitle.
        DomainError.AuthError.UpdateError.PhoneUpdateLimitReached -> {
            R.string.error_phone_update_limit_reached_m
        }
        is DomainError.AuthError.UpdateError.GeneralUpdateError -> {
            R.string.error_generic
        }
        DomainError.AuthError.UpdateError.InvalidUserName -> {
            R.string.enter_a_valid_full_name
        }
    }
}
