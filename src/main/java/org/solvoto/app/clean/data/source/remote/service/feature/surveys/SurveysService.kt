/*
 * Retrofit interface that posts a JSON map to the shared api path and reads the completed surveys
 * back as strings inside a BaseEntity wrapper.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.surveys

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps Kotlin from turning Map<String, Any> into a wildcard type in bytecode, so Retrofit sees
 * the declared parameter type.
 */
@JvmSuppressWildcards
interface SurveysService {

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getCompletedSurveys(
        @Body param: Map<String, Any>
    ): Response<BaseEntity<List<String>>>
}
