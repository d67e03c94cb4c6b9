/*
 * Contract for a suspend call that fetches an Attribution wrapped in a BaseResponse.
 */
package org.solvoto.app.clean_feature.authentication.domain.repository

import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.tools.http.entity.Attribution

interface AttributionRepositoryContract {
    suspend fun getAttribution(): BaseResponse<Attribution>
}
