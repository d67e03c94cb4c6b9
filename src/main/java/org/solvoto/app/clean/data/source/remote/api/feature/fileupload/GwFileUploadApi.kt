/*
 * Builds nested request maps (verb, resource, API version and inner params) describing an upload,
 * and sends each one through FileUploadService inside tryCall to get upload descriptors back. A
 * single upload asks for a file resource. A multipart upload asks for an mpfile with a part count,
 * and completion posts the part ETags for a path. On success the lambdas log and unwrap the
 * payload; on failure they log and wrap the code and message in GeneralGwUploadError.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.fileupload

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import org.solvoto.app.clean.data.repository.feature.fileupload.GwFileUploadApiContract
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.fileupload.FileUploadService
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.util.extension.toFile
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.extensions.concat
import org.solvoto.app.rx.model.entity.file.GwFileUploadResponse
import org.solvoto.app.tools.dagger.Injector

import timber.log.Timber

/**
 * Asks the Solvoto upload endpoint to prepare an upload, describing the file by content type and
 * size.
 */
class GwFileUploadApi(
    private val fileUploadService: FileUploadService,
    private val context: Context
) : GwFileUploadApiContract {

    /**
     * The content type is fixed to video/mp4, whatever the Uri actually points at.
     */
    override suspend fun uploadVideo(uri: Uri): BaseResponse<GwFileUploadResponse> {
        return uploadFile(uri, "video/mp4")
    }

    override suspend fun uploadImage(uri: Uri): BaseResponse<GwFileUploadResponse> {
        return uploadFile(uri, "image/jpeg")
    }

    private suspend fun uploadFile(uri: Uri, type : String): BaseResponse<GwFileUploadResponse> {
        // toFile can give null; content_length then goes into the map as null and the request is
        // still sent, since only the length is read here, never the contents.
        val file = uri.toFile(context)

        val params =
            mapOf(
                "verb" to "PUT",
                "resource" to "file",
                "api_version" to "2.0.0",
                "params" to mapOf(
                    "content_type" to type,
                    "content_length" to file?.length(),
                    "gw_service" to "experiences"
                )
            )

        // On success transform logs the response and returns its payload as the result; on failure
        // errorMapper receives the status code and message and builds the domain error, with the
        // code first passed through 1.concat.
        return tryCall(
            call = { fileUploadService.uploadFile(params) },
            transform = {
                Timber.tag("UPLOAD_SERVICE")
                    .d("GwFileUploadApi: success - ${it.payload}")
                it.payload
            },
            errorMapper = { code, message ->
                Timber.tag("UPLOAD_SERVICE").e("GwFileUploadApi: error - $code")
                DomainError.UploadError.GeneralGwUploadError(1.concat(code), message)
            },
        )
    }

    /**
     * Uses the mpfile resource at API version 3.0.0 with the part count passed through unchanged,
     * and expects a list of upload descriptors instead of a single one.
     */
    override suspend fun uploadVideoMultipart(uri: Uri, parts: Int): BaseResponse<List<GwFileUploadResponse>> {
        val file = uri.toFile(context)

        val params =
            mapOf(
                "verb" to "PUT",
                "resource" to "mpfile",
                "api_version" to "3.0.0",
                "params" to mapOf(
                    "content_type" to "video/mp4",
                    "content_length" to file?.length(),
                    "gw_service" to "experiences",
                    "parts" to parts
                )
            )

        return tryCall(
            call = { fileUploadService.uploadFileMultipart(params) },
            transform = {
                Timber.tag("UPLOAD_SERVICE")
                    .d("GwFileUploadApiMultipart: success - ${it.payload}")
                it.payload
            },
            errorMapper = { code, message ->
                Timber.tag("UPLOAD_SERVICE").e("GwFileUploadApiMultipart: error - $code")

                val bundle = Bundle()
                bundle.putLong("userId", Injector.getUserId())
                bundle.putInt("errorCode", code)
                FirebaseAnalytics.getInstance(context).logEvent("GwFileUploadApiMultipart", bundle)

                DomainError.UploadError.GeneralGwUploadError(1.concat(code), message)
            },
        )
    }

    /**
     * Closes a multipart upload for the path guid using the ETags gathered for its parts.
     */
    override suspend fun uploadVideoMultipartCompletion(
        guid: String,
        eTags: Map<Int, String>
    ): BaseResponse<Unit> {
        val params =
            mapOf(
                "verb" to "POST",
                "resource" to "mpfile",
                "api_version" to "3.0.0",
                "params" to mapOf(
                    "path" to guid,
                    "etags" to eTags.values.toList()
                )
            )

        return tryCall(
            call = { fileUploadService.uploadFileMultipartComplete(params) },
            transform = {
                Timber.tag("UPLOAD_SERVICE")
                    .d("GwFileUploadApiMultipartCompletion: success - ${it.payload}")
            },
            errorMapper = { code, message ->
                Timber.tag("UPLOAD_SERVICE").e("GwFileUploadApiMultipartCompletion: error - $code")

                DomainError.UploadError.GeneralGwUploadError(1.concat(code), message)
            },
        )
    }
}
