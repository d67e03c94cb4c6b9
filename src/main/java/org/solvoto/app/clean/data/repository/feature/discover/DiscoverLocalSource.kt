/*
 * Local store for the discover feed, read as a Flow of a possibly null entity and written by a
 * suspend cache call.
 */
package org.solvoto.app.clean.data.repository.feature.discover

import kotlinx.coroutines.flow.Flow

import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.DiscoveryFeaturedContentEntity

interface DiscoverLocalSource {

    fun getDiscoverFeed(): Flow<DiscoveryFeaturedContentEntity?>
    suspend fun cacheDiscoverFeed(feed: DiscoveryFeaturedContentEntity)
}
