/*
 * Declares suspending mission queries, each wrapped in BaseResponse. A text search returns
 * MissionSearchResult items, and the followed and featured lists return Mission items.
 */
package org.solvoto.app.clean.domain.repository.feature.mission

import org.solvoto.app.clean.domain.model.feature.mission.Mission
import org.solvoto.app.clean.domain.model.feature.mission.MissionSearchResult
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface MissionRepositoryContract {
    suspend fun searchMissions(query: String): BaseResponse<List<MissionSearchResult>>
    suspend fun fetchFollowedMissions(): BaseResponse<List<Mission>>
    suspend fun fetchFeaturedMissions(): BaseResponse<List<Mission>>
}
