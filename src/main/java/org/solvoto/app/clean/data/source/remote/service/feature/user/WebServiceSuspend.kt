/*
 * Retrofit interface with one suspend GET for attribution. The leading slash resolves the path
 * from the base URL's host root, dropping any base path.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.user

import org.solvoto.app.tools.http.entity.Attribution
import retrofit2.Response
import retrofit2.http.GET

interface WebServiceSuspend {

    @GET("/attribution")
    suspend fun getAttribution(): Response<Attribution?>

}
