/*
 * Declares suspend upload calls for images and videos from a Uri, each returning its result inside
 * a BaseResponse.
 */
package org.solvoto.app.clean.data.repository.feature.fileupload

import android.net.Uri
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.file.GwFileUploadResponse

interface GwFileUploadApiContract {
    suspend fun uploadImage(uri: Uri): BaseResponse<GwFileUploadResponse>
    suspend fun uploadVideo(uri: Uri): BaseResponse<GwFileUploadResponse>
    /**
     * The multipart call returns a list of upload responses for the requested number of parts.
     */
    suspend fun uploadVideoMultipart(
        uri: Uri,
        parts: Int
    ): BaseResponse<List<GwFileUploadResponse>>
    /**
     * Completion takes a guid and eTags keyed by Int, and returns only the response wrapper.
     */
    suspend fun uploadVideoMultipartCompletion(guid: String, eTags: Map<Int, String>): BaseResponse<Unit>
}
