/*
 * Reports whether location access was granted, along with the Source it relates to.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

/**
 * Analytics events for location permission tracking.
 */
sealed class LocationEvent(
    eventName: String,
    properties: Map<String, Any>? = null,
) : TrackEvent(eventName, properties) {

    /**
     * Both keys are always sent: accepted as the granted Boolean, and context as the lowercased
     * Source name.
     */
    data class LocationAccess(
        val source: Source,
        val granted: Boolean,
    ) : LocationEvent(
        "Access to location",
        mapOf(
            "accepted" to granted,
            "context" to source.name.lowercase(),
        ),
    )
}
