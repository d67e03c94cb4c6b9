/*
 * Defines the sealed hierarchy of errors the domain layer can return or throw, grouped by feature:
 * auth (with login, sign-up and update subgroups), chat, wallet and upload. Because DomainError
 * extends Throwable, every case can be thrown as well as returned. Being sealed lets a when over
 * it be exhaustive. Fixed failures are singleton objects compared by identity, while the General
 * classes carry a code and message for cases without a dedicated type.
 */
package org.solvoto.app.clean.domain.model

/**
 * Code defaults to -1 and message to null, and message is also handed to the Throwable
 * constructor.
 */
sealed class DomainError(
    open val code: Int? = -1,
    override val message: String? = null
) : Throwable(message = message) {
    /**
     * Only code is passed up to DomainError, so the base constructor's message is null here;
     * callers read the overriding message property instead. LoginError, SignUpError and
     * UpdateError likewise pass only code to AuthError.
     */
    sealed class AuthError(override val code: Int? = -1, override val message: String? = null) :
        DomainError(code) {
        sealed class LoginError(
            override val code: Int? = -1,
            override val message: String? = null
        ) :
            AuthError(code) {
            /**
             * Declared inside LoginError but extends AuthError directly, so it does not match an
             * is LoginError check. It carries the fixed code 40320.
             */
            object BannedUser : AuthError(40320)
            /**
             * Fixed code 40102; the other LoginError objects keep the default -1.
             */
            object InvalidCredentials : LoginError(40102)
            object InvalidPassword : LoginError()
            object InvalidPasswordConfirmation : LoginError()
            object InvalidNumber : LoginError()
            object InvalidEmail : LoginError()
            object NonExistingEmail : LoginError()
            object NonExistingPhone : LoginError()
            /**
             * As a data class, two instances with equal code and message are equal. Its code
             * defaults to null rather than -1.
             */
            data class GeneralLoginError(
                override val code: Int? = null,
                override val message: String? = null
            ) : LoginError(code, message)
        }

        sealed class SignUpError(
            override val code: Int? = -1,
            override val message: String? = null
        ) : AuthError(code) {
            object ExistingEmail : SignUpError()
            object ExistingPhone : SignUpError()
            object InvalidNumber : SignUpError()
            object InvalidEmail : SignUpError()
            object InvalidCode : SignUpError()
            object InvalidIdentifier : SignUpError()
            data class GeneralSignUpError(
                override val code: Int? = null,
                override val message: String? = null
            ) : SignUpError(code, message)
        }

        sealed class UpdateError(
            override val code: Int? = -1,
            override val message: String? = null
        ) : AuthError(code) {
            object ExistingEmail : UpdateError()
            object ExistingPhone : UpdateError()
            object UpdateIdError : UpdateError()
            object LimitEmailLinkExceeded : UpdateError()
            object LimitPhoneCodeExceeded : UpdateError()
            object InvalidUserName : UpdateError()
            object SmsLimitReached : UpdateError()
            object PhoneUpdateLimitReached : UpdateError()
            /**
             * Unlike the login and sign-up general cases, code here defaults to -1.
             */
            data class GeneralUpdateError(
                override val code: Int? = -1,
                override val message: String? = null
            ) : UpdateError(code, message)
        }

        /**
         * A distinct object from the top-level DomainError.NoInternetConnection, so matching one
         * never matches the other.
         */
        object NoInternetConnection : AuthError()
        object VerificationGeneralError : AuthError()
        object InvalidCurrentPassword : AuthError()
        /**
         * ExpiredToken and InvalidResetToken carry fixed codes, while the other AuthError objects
         * keep -1.
         */
        object ExpiredToken : AuthError(40103)
        object InvalidResetToken : AuthError(4031703)
        object InvalidStrongPassword : AuthError()
        object SamePasswordError : AuthError()
        object InvalidCaptchaToken : AuthError()
        /**
         * Passes only code to AuthError, so the message given here never reaches the base
         * constructor.
         */
        data class GeneralAuthError(
            override val code: Int? = null,
            override val message: String? = null
        ) : AuthError(code)
    }

    object NoInternetConnection : DomainError()

    // Chat
    sealed class ChatError : DomainError() {
        /**
         * Neither chat case passes arguments, so both report code -1 and message null.
         */
        object InvitationAcceptedError : ChatError()
        object InvitationDeclinedError : ChatError()
    }

    sealed class WalletError(override val code: Int? = -1, override val message: String? = null) :
        DomainError(code) {
        /**
         * A plain class rather than a data class, so two instances are equal only when they are
         * the same object.
         */
        class GeneralWalletError(
            override val code: Int? = -1,
            override val message: String? = null
        ) :
            WalletError(code, message)

        object BadRequest : WalletError()
        object InvalidNumber : WalletError()
        object InvalidEmail : WalletError()
        object InvalidUser : WalletError()
        object InvalidCode : WalletError()
        object InsufficientBalance : WalletError()
        object WithdrawError : WalletError()
    }

    // Upload
    sealed class UploadError(override val code: Int? = null, override val message: String? = null) :
        DomainError(code) {
        /**
         * UploadError's own code defaults to null, but both upload subclasses default it to -1
         * and, as plain classes, compare by identity.
         */
        class GeneralGwUploadError(
            override val code: Int? = -1,
            override val message: String? = null
        ) :
            UploadError(code, message)

        class GeneralS3UploadError(
            override val code: Int? = -1,
            override val message: String? = null
        ) :
            UploadError(code, message)
    }
}
