/*
 * Retrofit interface with one suspend call that POSTs a JSON body, built from a string-keyed map,
 * to the api path and returns the raw Response holding a BaseEntity of featured discovery content,
 * with JvmSuppressWildcards keeping the generated signatures free of wildcard types.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.discovery

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.DiscoveryFeaturedContentEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface DiscoveryService {

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getFeaturedContent(
        @Body param: Map<String, Any>
    ): Response<BaseEntity<DiscoveryFeaturedContentEntity>>

}
