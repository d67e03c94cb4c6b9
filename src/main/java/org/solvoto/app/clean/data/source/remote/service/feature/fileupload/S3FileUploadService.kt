/*
 * Sends a file body by PUT to a full URL given per call. @Url replaces the base URL, and the map
 * adds per-call headers.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.fileupload

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface S3FileUploadService {
    @Headers("Content-type: application/json")
    @PUT
    suspend fun uploadFile(@Url url: String, @Body file: RequestBody, @HeaderMap headers: Map<String, @JvmSuppressWildcards String>): Response<String>
}
