package org.solvoto.app.clean.data.source.remote.service.contract

import com.google.gson.annotations.SerializedName

/**
 *
 * The standard JSON wrapper for all responses
 *
 * An example of response body:
 * ```
 * {
 *     "payload": { \* the response payload, if any *\ },
 *     "http_status": 200,
 *     "error_code": 1,   \* in case of error *\
 * }
 * ```
 */
class BaseEntity<T> constructor(
    @SerializedName(value = "http_status", alternate = ["status_code"]) val statusCode: Int = 0,
    @SerializedName("error_code") val errorCode: Int? = null,
    @SerializedName("payload") val payload: T
)
