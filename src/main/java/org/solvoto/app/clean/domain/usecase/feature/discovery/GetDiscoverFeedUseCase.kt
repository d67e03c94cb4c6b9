/*
 * Exposes the discovery feed as a stream of section lists by returning the repository's flow
 * unchanged, for the caller to collect.
 */
package org.solvoto.app.clean.domain.usecase.feature.discovery

import kotlinx.coroutines.flow.Flow

import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.domain.repository.feature.discovery.DiscoveryRepository

class GetDiscoverFeedUseCase(val repository: DiscoveryRepository) {

    operator fun invoke(): Flow<List<DiscoverSection>> = repository.getDiscoverFeed()
}
