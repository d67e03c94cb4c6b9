/*
 * Sends file bytes to a caller-supplied upload URL with caller-supplied headers through
 * S3FileUploadService and reports the ETag that comes back. Videos arrive as a File, while images
 * arrive as a Uri that must first resolve to a file. Both paths end in uploadFile, which turns the
 * HTTP response, or any exception thrown while making it, into a BaseResponse.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.fileupload

import android.content.Context
import android.net.Uri

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.solvoto.app.clean.data.repository.feature.fileupload.S3FileUploadApiContract
import org.solvoto.app.clean.data.source.remote.service.feature.fileupload.S3FileUploadService
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.util.extension.toFile
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

import timber.log.Timber

class S3FileUploadApi(
    private val s3FileUploadService: S3FileUploadService,
    private val context: Context
) : S3FileUploadApiContract {

    override suspend fun uploadVideo(
        file: File,
        uploadUrl: String,
        headers: Map<String, String>
    ): BaseResponse<String?> {
        return uploadFile(
            uploadUrl = uploadUrl,
            requestBody = file.asRequestBody("video/mp4".toMediaTypeOrNull()),
            headers = headers
        )
    }

    override suspend fun uploadImage(
        uri: Uri,
        uploadUrl: String,
        headers: Map<String, String>
    ): BaseResponse<String?> {
        val file = uri.toFile(context)
        // When the Uri does not resolve to a file, a Failure is returned at once and no request is
        // made.
        return file?.asRequestBody("image/*".toMediaTypeOrNull())?.let { requestBody ->
            uploadFile(
                uploadUrl = uploadUrl,
                requestBody = requestBody,
                headers = headers
            )
        } ?: BaseResponse.Failure(
            throwable = Exception("File not found")
        )
    }

    private suspend fun uploadFile(
        uploadUrl: String,
        requestBody: RequestBody,
        headers: Map<String, String>
    ): BaseResponse<String?> {
        try {
            val response = s3FileUploadService.uploadFile(uploadUrl, requestBody, headers)
            // A 2xx status alone is not enough; a response whose body is null also counts as
            // failure.
            return if (response.isSuccessful && response.body() != null) {
                // OkHttp header lookup ignores case, and surrounding quotes are stripped, so "abc"
                // becomes abc; a missing header still gives Success, with null data.
                val etag = response.headers()["etag"]?.removePrefix("\"")?.removeSuffix("\"")
                BaseResponse.Success(data = etag, response.code())
            } else {
                // The failure keeps the HTTP status code so callers can tell rejected uploads
                // apart.
                BaseResponse.Failure(throwable = DomainError.UploadError.GeneralS3UploadError(), response.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Thrown exceptions, such as network errors, become a Failure built without a status
            // code.
            return BaseResponse.Failure(throwable = e)
        }
    }
}
