/*
 * Pairs a link string with a flag that marks whether it is deferred.
 */
package org.solvoto.app.clean.domain.model.feature.deeplink

data class DeeplinkInfo(
    val link: String,
    val isDeferred: Boolean
)
