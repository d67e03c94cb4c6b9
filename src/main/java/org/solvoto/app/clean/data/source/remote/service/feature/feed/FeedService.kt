/*
 * Declares the Retrofit call that fetches one feed page by posting a JSON map to the shared api
 * path and returning the BaseEntity body directly.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.feed

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.feed.model.FeedListEntity

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FeedService {
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getFeed(@Body param: Map<String, @JvmSuppressWildcards Any>): BaseEntity<FeedListEntity>
}
