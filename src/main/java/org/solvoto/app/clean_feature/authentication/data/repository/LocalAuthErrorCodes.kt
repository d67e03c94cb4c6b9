package org.solvoto.app.clean_feature.authentication.data.repository

/**
 * Local authentication error codes
 *
 * With value below 0 so they are
 * distinguishable from API error codes
 */
object LocalAuthErrorCodes {
    /**
     * Keep these codes negative so they never collide with API error codes.
     */
    const val RECAPTCHA_ERROR = -3
    const val INVALID_AUTH_TOKENS = -4
}
