/*
 * Declares a suspending Retrofit POST to the api path that sends a JSON map body and returns the
 * asset response wrapped in BaseEntity.
 */
package org.solvoto.app.clean_feature.common.data.remote

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps the Map<String, Any> body type free of Java wildcards so Retrofit can read it.
 */
@JvmSuppressWildcards
interface AssetsService {

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getNationalities(@Body param: Map<String, Any>): Response<BaseEntity<AssetResponse>>

}
