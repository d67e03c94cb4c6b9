/*
 * Declares suspend uploads to a given URL with given headers, taking images as a Uri and videos as
 * a File, each returning a nullable String.
 */
package org.solvoto.app.clean.data.repository.feature.fileupload

import android.net.Uri
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import java.io.File

interface S3FileUploadApiContract {
    suspend fun uploadImage(uri: Uri, uploadUrl: String, headers: Map<String, String>): BaseResponse<String?>
    suspend fun uploadVideo(file: File, uploadUrl: String, headers: Map<String, String>): BaseResponse<String?>
}
