/*
 * Wraps a discovery Payload with a status code and an untyped error code.
 */
package org.solvoto.app.clean.domain.repository.feature.discovery

data class Discovery(
    val error_code: Any,
    val payload: Payload,
    val status_code: Int
)
