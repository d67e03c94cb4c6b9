/*
 * Fetches mission lists and mission search suggestions through MissionService and wraps each
 * outcome in BaseResponse. Followed and featured lists share one private helper. The helper builds
 * a request map with the verb, resource, API version and a category filter, then turns the service
 * response into Success or Failure. Search builds a similar map and passes both the call and the
 * payload extraction to tryCall.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.mission

import org.solvoto.app.clean.data.repository.feature.mission.MissionApiContract
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.mission.MissionService
import org.solvoto.app.clean.data.source.remote.service.feature.mission.toDomain
import org.solvoto.app.clean.domain.model.feature.mission.Mission
import org.solvoto.app.clean.domain.model.feature.mission.MissionSearchResult
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class MissionApi(
        private val missionService: MissionService
) : MissionApiContract {

    override suspend fun fetchFollowedMissions(): BaseResponse<List<Mission>> {
        return fetchMissions("followed")
    }

    override suspend fun fetchFeaturedMissions(): BaseResponse<List<Mission>> {
        return fetchMissions("featured")
    }

    /**
     * An exception from the service call or from mapping is returned as Failure and is not
     * rethrown.
     */
    private suspend fun fetchMissions(category: String): BaseResponse<List<Mission>> {
        try {
            // Only the category value differs between the followed and featured requests.
            val params = mapOf("verb" to "GET",
                    "resource" to "recommended_content",
                    "api_version" to "2.2.0",
                    "params" to mapOf("filters" to mapOf("category" to category),
                            "size" to 10,"type" to "missions"))

            val response = missionService.fetchMissions(params)

            val body = response.body()

            if (response.isSuccessful && body != null) {
                // Entries that cannot be mapped to the domain model are skipped
                val missions = body.payload.entries.mapNotNull {
                    it.toDomain()
                }

                return BaseResponse.Success(missions)
            }

            // A successful status with a null body also ends here, and the HTTP status message
            // becomes the failure text.
            return BaseResponse.Failure(Throwable(response.message()))
        } catch (exception: Exception) {
            return BaseResponse.Failure(exception)
        }
    }

    override suspend fun searchMissions(query: String): BaseResponse<List<MissionSearchResult>> {
        val params = mapOf("verb" to "GET",
                "resource" to "suggestions",
                "api_version" to "2.1.0",
                "params" to mapOf("params" to mapOf("content_type" to "mission", "value" to query),
                        "type" to "hashtag"))

        return tryCall(
                { missionService.searchMissions(params) },
                { it.payload.entries }
                )
    }
}
