/*
 * Fetches the completed surveys as a list of strings by sending a GET envelope for
 * surveys_completed with an empty params map. The call goes through tryCall, whose mapper returns
 * the payload as the result.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.surveys

import org.solvoto.app.clean.data.repository.feature.surveys.SurveysRemoteSource
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.surveys.SurveysService
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

internal class SurveysApi(private val service: SurveysService) : SurveysRemoteSource {
    override suspend fun getCompletedSurveys(): BaseResponse<List<String>> {
        val params = mapOf(
            "verb" to "GET",
            "resource" to "surveys_completed",
            "api_version" to "2.0.0",
            "params" to mapOf<String, Any>()
        )
        return tryCall({
            service.getCompletedSurveys(params)
        }, {
            it.payload
        })
    }
}
