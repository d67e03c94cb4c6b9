/*
 * Payload of IdentityResponse, reduced to a single exists flag.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.user

data class IdentityPayload(
    val exists: Boolean
)
