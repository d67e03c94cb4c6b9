/*
 * Exposes discover sections as a Flow, with a separate suspend call that loads the remote feed.
 */
package org.solvoto.app.clean.domain.repository.feature.discovery

import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection

interface DiscoveryRepository {
    fun getDiscoverFeed(): Flow<List<DiscoverSection>>
    suspend fun loadRemoteFeed()
}
