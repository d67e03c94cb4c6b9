package org.solvoto.app.clean_feature.authentication.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import org.solvoto.app.model.error.Error

/**
 * Login response, containing an error object (if applicable)
 * or relative access and refresh tokens
 *
 * The milliseconds to live will be used to calculate the absolute expiry
 * time of the current access token
 */
data class LoginResponse(
        @SerializedName("access_token")
        var authToken: String? = null,
        @SerializedName("refresh_token")
        var refreshToken: String? = null,
        @SerializedName("token_type")
        var tokenType: String? = null,
        var csrf: String? = null,
        var isConnectedWithFacebook: Boolean = false,
        var error: Error? = null,
        var mHasErrors: Boolean = false
) : Serializable {

    /**
     * Whether the login response has errors
     */
    var hasErrors: Boolean = false

    /**
     * Absolute date at which the current token expires,
     * set whenever [expiresIn] is assigned
     */
    var expiry: Date? = null

    /**
     * Gson writes the backing field directly, so expiry is set only when expiresIn is assigned in
     * code.
     */
    @SerializedName("expires_in")
    var expiresIn = 0
        set(expiresIn) {
            field = expiresIn
            // expiresIn is added as milliseconds from the moment of assignment, so 3600000 expires
            // one hour after this setter runs.
            expiry = Date(Date().time + expiresIn)
        }
}
