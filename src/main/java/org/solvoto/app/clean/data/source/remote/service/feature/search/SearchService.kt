/*
 * Two Retrofit calls with the same api path and JSON header; they differ only in the payload type
 * each decodes from the response.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.search

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface SearchService {

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun searchEntry(
        @Body param: Map<String, Any>
    ): Response<SearchResponse<SearchEntryPayload>>

    /**
     * The URL matches searchEntry's, so only the map contents set this request apart.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun searchPosts(
        @Body param: Map<String, Any>
    ): Response<SearchResponse<SearchPostPayload>>

}
