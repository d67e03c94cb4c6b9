/*
 * Holds a numeric code and an optional message.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.user

data class AuthApiResponse(
    val code: Int,
    val message: String?
)
