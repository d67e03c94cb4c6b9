/*
 * Model for getUserIdentity. errorCode is typed Any? so it accepts any JSON type, while payload
 * and statusCode are declared non-null.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.user

import com.google.gson.annotations.SerializedName

data class IdentityResponse(
    @SerializedName("error_code")
    val errorCode: Any?,
    val payload: IdentityPayload,
    @SerializedName("status_code")
    val statusCode: Int
)
