/*
 * Declares uploading a media file as a Flow of MediaFile values, and a suspending call that
 * cancels an upload by its file id.
 */
package org.solvoto.app.clean.domain.repository.feature.fileupload

import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile

interface FileUploadRepositoryContract {
    fun uploadFileToServer(
        mediaFile: MediaFile,
    ): Flow<MediaFile>

    suspend fun cancelUpload(fileId: String)

}
