/*
 * Fetches the discover feed from the remote side, wrapped in a BaseResponse that callers check for
 * Success.
 */
package org.solvoto.app.clean.data.repository.feature.discover

import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.DiscoveryFeaturedContentEntity
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface DiscoverRemoteSource {
    suspend fun getDiscoverFeed(): BaseResponse<DiscoveryFeaturedContentEntity>
}
