/*
 * Serves mission data from the API, keeping the featured list in memory for one minute so repeated
 * calls within that window skip the network. Followed missions and searches always go to the API.
 */
package org.solvoto.app.clean.data.repository.feature.mission

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.model.feature.mission.Mission
import org.solvoto.app.clean.domain.repository.feature.mission.MissionRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class MissionRepository(
    private val missionApi: MissionApiContract
) : BaseRepository(), MissionRepositoryContract {

    /**
     * Null until the first featured fetch completes, then replaced whole on each network fetch.
     */
    private var featuredMissionsCache: FeaturedMissionsCache? = null

    override suspend fun fetchFollowedMissions() = missionApi.fetchFollowedMissions()

    override suspend fun fetchFeaturedMissions(): BaseResponse<List<Mission>> {
        featuredMissionsCache?.let {
            // Example: stored at 1,000,000 ms, a call at 1,059,999 gives 59,999 < 60,000 and
            // returns the cache; at 1,060,000 it refetches.
            val cacheValid = System.currentTimeMillis() - it.lastUpdated < FEATURED_MISSIONS_CACHE_DURATION
            if (cacheValid) {
                return it.featuredMissionsCache
            }
        }

        val missions = missionApi.fetchFeaturedMissions()
        // Whatever response comes back is stored; if the call throws, this line is skipped and the
        // old cache stays.
        featuredMissionsCache = FeaturedMissionsCache(missions, System.currentTimeMillis())

        return missions
    }

    override suspend fun searchMissions(query: String) = missionApi.searchMissions(query)

    companion object {
        private const val FEATURED_MISSIONS_CACHE_DURATION = 60000 // 60 seconds
    }
}
