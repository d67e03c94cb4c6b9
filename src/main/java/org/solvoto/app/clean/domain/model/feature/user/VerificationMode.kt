package org.solvoto.app.clean.domain.model.feature.user

/**
 * Verification of a user by code or by token.
 */
sealed class VerificationMode(val value: String) {

    /**
     * value always equals the wrapped string, so the subclass alone tells token from code.
     */
    class Token(val token: String) : VerificationMode(token)

    class Code(val code: String) : VerificationMode(code)

}
