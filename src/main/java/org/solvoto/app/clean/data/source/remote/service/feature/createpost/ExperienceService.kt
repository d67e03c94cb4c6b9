/*
 * Declares a Retrofit API with three suspend calls that each POST a JSON map to the same path
 * "api". Each returns the raw Response, so callers must check for HTTP failure themselves.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.createpost

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps Map<String, Any> free of Java wildcards, which Retrofit rejects in parameter types.
 */
@JvmSuppressWildcards
interface ExperienceService {

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun createExperience(@Body param: Map<String, Any>): Response<BaseEntity<GwExperienceEntry>>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun updateExperience(@Body param: Map<String, Any>): Response<BaseEntity<GwExperienceEntry>>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun experienceViewed(@Body param: Map<String, Any>): Response<BaseEntity<GwExperienceEntry>>

}
