/*
 * Declares three Retrofit upload calls that post JSON maps to the same api path. Each returns a
 * raw Response, so HTTP errors come back as values to check rather than as thrown exceptions.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.fileupload

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.rx.model.entity.file.GwFileUploadResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FileUploadService {
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun uploadFile(@Body param: Map<String, @JvmSuppressWildcards Any>): Response<BaseEntity<GwFileUploadResponse>>

    /**
     * Shares the request shape of uploadFile, but its body is parsed as a list of upload
     * responses.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun uploadFileMultipart(@Body param: Map<String, @JvmSuppressWildcards Any>): Response<BaseEntity<List<GwFileUploadResponse>>>

    /**
     * Its payload is a bare String inside BaseEntity.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun uploadFileMultipartComplete(@Body param: Map<String, @JvmSuppressWildcards Any>): Response<BaseEntity<String>>
}
