/*
 * Declares Retrofit endpoints for missions. Both are suspend POSTs of a JSON map to the shared
 * "api" path and return raw Responses wrapped in BaseEntity. fetchMissions allows null map values,
 * while searchMissions requires non-null ones.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.mission

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.mission.model.MissionEntity
import org.solvoto.app.clean.data.source.remote.service.feature.mission.model.MissionSearchResultEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Stops the Map value types from becoming wildcards, which Retrofit does not accept.
 */
@JvmSuppressWildcards
interface MissionService {
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun fetchMissions(@Body param: Map<String, Any?>): Response<BaseEntity<MissionEntity>>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun searchMissions(@Body param: Map<String, Any>): Response<BaseEntity<MissionSearchResultEntity>>
}
