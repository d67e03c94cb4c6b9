/*
 * Generic envelope with a nullable, null-defaulted error code, status code and payload.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.user

data class ApiResponse<T>(
    val error_code: Int? = null,
    val status_code: Int? = null,
    val payload: T? = null
)
