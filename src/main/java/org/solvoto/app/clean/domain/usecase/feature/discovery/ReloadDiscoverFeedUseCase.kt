/*
 * Suspends while the repository loads the discovery feed remotely, and returns no data itself.
 */
package org.solvoto.app.clean.domain.usecase.feature.discovery

import org.solvoto.app.clean.domain.repository.feature.discovery.DiscoveryRepository

class ReloadDiscoverFeedUseCase(val repository: DiscoveryRepository) {

    suspend operator fun invoke() {
        repository.loadRemoteFeed()
    }
}
