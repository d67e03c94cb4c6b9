/*
 * Uploads one media file by returning the repository's flow of MediaFile values. The caller
 * collects this flow to follow the upload.
 */
package org.solvoto.app.clean.domain.usecase.feature.fileupload

import kotlinx.coroutines.flow.Flow

import org.solvoto.app.clean.domain.repository.feature.fileupload.FileUploadRepositoryContract
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile

class UploadMediaFileUseCase(
    private val fileUploadRepositoryContract: FileUploadRepositoryContract
) {

    operator fun invoke(mediaFile: MediaFile): Flow<MediaFile> =
        fileUploadRepositoryContract.uploadFileToServer(mediaFile)
}
