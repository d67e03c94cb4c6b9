/*
 * Declares the remote call that fetches completed survey identifiers, wrapped in a BaseResponse.
 */
package org.solvoto.app.clean.data.repository.feature.surveys

import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface SurveysRemoteSource {
    suspend fun getCompletedSurveys(): BaseResponse<List<String>>
}
