/*
 * Holds the token payload returned by login, with Gson-mapped token fields, error state and an
 * expiry time derived whenever expiresIn is assigned through its setter.
 */
package org.solvoto.app.account.v2

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import org.solvoto.app.model.error.Error

data class LoginResponse(

       @SerializedName("access_token")
       var authToken : String? = null,

       @SerializedName("refresh_token")
       var refreshToken : String? = null,

       @SerializedName("token_type")
       var tokenType : String? = null,


    var csrf: String? = null,


    var isConnectedWithFacebook: Boolean = false,



    var error: Error? = null,




    var mHasErrors: Boolean = false
) : Serializable {

    var expiry: Date? = null

    @SerializedName("expires_in")
    var expiresIn: Int = 0
        set(value) {
            field = value
            // Adds value as milliseconds to the current time, so setting expiresIn to 5000 gives
            // an expiry five seconds from now.
            expiry = Date(Date().time + value)
        }

    var hasErrors: Boolean = false
}
