/*
 * Serves discover sections from the local cache and refreshes that cache from the remote source.
 * Every emission of the local flow becomes a list of sections, or the mocked feed when it is null.
 * loadRemoteFeed only writes to the local source, so new data reaches collectors through that
 * flow.
 */
package org.solvoto.app.clean.data.repository.feature.discover

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.solvoto.app.clean.data.source.local.db.feature.discover.getMockedDiscoverFeed
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.DiscoveryFeaturedContentEntity
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.toDomain
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.domain.repository.feature.discovery.DiscoveryRepository
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class DiscoverRepositoryImpl(
    private val remoteSource: DiscoverRemoteSource,
    private val localSource: DiscoverLocalSource,
) : DiscoveryRepository {

    // Falls back to the mocked feed while nothing is cached
    private val discoverFeed: Flow<List<DiscoverSection>> =
        localSource.getDiscoverFeed()
            .map { entity ->
                entity?.toSections() ?: getMockedDiscoverFeed()
            }

    override fun getDiscoverFeed(): Flow<List<DiscoverSection>> {
        return discoverFeed
    }

    /**
     * Responses that are not Success leave the cache untouched, and any exception is printed and
     * swallowed, so a failed refresh keeps the current feed.
     */
    override suspend fun loadRemoteFeed() {
        try {
            val response = remoteSource.getDiscoverFeed()
            if (response is BaseResponse.Success) {
                localSource.cacheDiscoverFeed(response.data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: banners on rows 0, 1 and 0 plus two hashtag entries, one of which maps to null,
     * give a featured section of two banners followed by one hashtag section. Null banners still
     * put an empty featured section first.
     */
    private fun DiscoveryFeaturedContentEntity.toSections(): List<DiscoverSection> {
        val featuredSection = DiscoverSection.FeaturedSection(
            this.banners?.filter { it.row == 0 }?.map {
                it.toDomain()
            } ?: emptyList()
        )
        val hashtagSections = this.hashtagFeed?.mapNotNull {
            it.toDomain()
        } ?: emptyList()

        return listOf(featuredSection) + hashtagSections
    }
}
