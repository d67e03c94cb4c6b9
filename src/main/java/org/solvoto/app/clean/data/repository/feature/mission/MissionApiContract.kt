/*
 * Declares the suspending remote mission calls, each wrapped in a BaseResponse: followed and
 * featured lists, and a text search that returns search results rather than full missions.
 */
package org.solvoto.app.clean.data.repository.feature.mission

import org.solvoto.app.clean.domain.model.feature.mission.Mission
import org.solvoto.app.clean.domain.model.feature.mission.MissionSearchResult
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface MissionApiContract {
    suspend fun fetchFollowedMissions(): BaseResponse<List<Mission>>
    suspend fun fetchFeaturedMissions(): BaseResponse<List<Mission>>
    suspend fun searchMissions(query: String): BaseResponse<List<MissionSearchResult>>
}
