/*
 * Declares the suspend contract that supplies registration attribution data wrapped in a
 * BaseResponse.
 */
package org.solvoto.app.clean.domain.repository.feature.authentication

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.tools.http.entity.Attribution

interface AttributionRepositoryContract {
    suspend fun getAttribution(): BaseResponse<Attribution>
}
