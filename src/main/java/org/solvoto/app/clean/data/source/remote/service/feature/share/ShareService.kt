/*
 * Declares the Retrofit calls for reposting and for listing reposters. Each call posts a JSON map
 * to the same api path with the same header, so the contents of the map alone decide which server
 * operation runs.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.share

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.share.model.RepostResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ShareService {

    /**
     * Returns a Response wrapper, so a non-2xx reply reaches the caller as a value instead of
     * being thrown.
     */
    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun directRepost(@Body param: MutableMap<String, Any>?): Response<RepostResponse>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getExperienceReposters(@Body param: MutableMap<String, Any>?): Response<BaseEntity<ExperienceRepostersEntity>>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun quoteRepost(@Body param: MutableMap<String, Any>?): Response<RepostResponse>

}
