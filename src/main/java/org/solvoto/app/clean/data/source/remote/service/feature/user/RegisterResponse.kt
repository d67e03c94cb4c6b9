/*
 * Model for registerUser that maps the snake_case keys. errorCode is left untyped as Any?.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.user

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("error_code")
    val errorCode: Any?,
    @SerializedName("status_code")
    val statusCode: Int
)
