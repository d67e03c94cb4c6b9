/*
 * Runs a mission text search on the IO dispatcher and unwraps the repository's BaseResponse into a
 * plain list.
 */
package org.solvoto.app.clean.domain.usecase.feature.hashtag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.solvoto.app.clean.domain.model.feature.mission.MissionSearchResult
import org.solvoto.app.clean.domain.repository.feature.mission.MissionRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

/**
 * Busca misiones por texto; devuelve una lista vacía si la respuesta falla.
 */
class SearchMissionsUseCase(
    private val missionRepository: MissionRepositoryContract
) {

    suspend operator fun invoke(
        query: String
    ): List<MissionSearchResult> = withContext(Dispatchers.IO) {
        // The query is forwarded unchanged, and empty text is not filtered here.
        val response = missionRepository.searchMissions(query)
        // The when is the lambda's last expression, so its value becomes the returned list.
        when (response) {
            is BaseResponse.Success -> response.data
            is BaseResponse.Failure -> emptyList()
        }
    }
}
