/*
 * Caches the discover feed as one JSON string in a single Room row and streams it back.
 * cacheDiscoverFeed serializes the feed with plain Gson and stores it under id 1, replacing any
 * earlier copy. getDiscoverFeed watches that same row and parses each emission, and every
 * HashtagFeedEntity inside the feed is read through LocalDiscoverFeedEntityDeserializer.
 */
package org.solvoto.app.clean.data.source.local.db.feature.discover

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.solvoto.app.clean.data.repository.feature.discover.DiscoverLocalSource
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.DiscoveryFeaturedContentEntity
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.HashtagFeedEntity
import org.solvoto.app.rx.room.database.Database
import javax.inject.Inject

class DiscoverLocalSourceImpl @Inject constructor(
    private val roomDb: Database
) : DiscoverLocalSource {
    override fun getDiscoverFeed(): Flow<DiscoveryFeaturedContentEntity?> {
        // Id 1 must match the id written in cacheDiscoverFeed. Before anything is cached the row
        // is null, so sections is null and Gson returns null for the feed.
        return roomDb.discoverSectionDao().getSectionsById(id = 1).map {
            GsonBuilder().registerTypeAdapter(HashtagFeedEntity::class.java, LocalDiscoverFeedEntityDeserializer()).create().fromJson<DiscoveryFeaturedContentEntity?>(it?.sections, object : TypeToken<DiscoveryFeaturedContentEntity>() {}.type)
        }
    }

    override suspend fun cacheDiscoverFeed(feed: DiscoveryFeaturedContentEntity) {
        // Runs the serialization and the blocking DAO insert off the caller's thread.
        withContext(Dispatchers.IO) {
            val discoverFeed = Gson().toJson(feed)

            val discoverSection = DiscoverSectionEntity(
                id = 1,
                sections = discoverFeed
            )

            roomDb.discoverSectionDao().insertSections(discoverSection)
        }
    }
}
