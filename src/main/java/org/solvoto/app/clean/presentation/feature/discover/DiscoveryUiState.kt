/*
 * Immutable snapshot of the discover screen's loading flag, sections and notification badge count.
 */
package org.solvoto.app.clean.presentation.feature.discover

import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection

data class DiscoveryUiState(
    val loading: Boolean = false,
    val sections: List<DiscoverSection> = emptyList(),
    val notificationCount: Int = 0
)
