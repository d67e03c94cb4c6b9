/*
 * Groups five nullable strings, each defaulting to null, so callers can supply any subset.
 */
package org.solvoto.app.clean.domain.model.feature.discovery

data class DiscoverData(
    val horizontalCard: String? = null,
    val verticalCard: String? = null,
    val prizeLabel: String? = null,
    val programLogo: String? = null,
    val tagline: String? = null,
)
