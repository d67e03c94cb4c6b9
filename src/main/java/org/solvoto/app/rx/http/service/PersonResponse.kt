/*
 * Gson envelope for a person lookup: an untyped error code, the Person payload and a numeric
 * status code.
 */
package org.solvoto.app.rx.http.service

import com.google.gson.annotations.SerializedName

import org.solvoto.app.model.entity.user.Person

data class PersonResponse(
    @SerializedName("error_code")
    val errorCode: Any?,
    val payload: Person,
    @SerializedName("status_code")
    val statusCode: Int
)
