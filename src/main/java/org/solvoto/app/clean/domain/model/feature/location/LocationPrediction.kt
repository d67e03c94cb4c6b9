/*
 * Holds one location suggestion: an id plus primary and secondary display text.
 */
package org.solvoto.app.clean.domain.model.feature.location

data class LocationPrediction(
    val id: String,
    val primaryText: String,
    val secondaryText: String
)
