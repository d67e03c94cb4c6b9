/*
 * Returns a copy of a media item with a new upload status, keeping its photo or video type.
 */
@file:JvmName("MediaFileKt")

package org.solvoto.app.clean.presentation.feature.gallery.model

import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus

fun MediaFile.updateStatus(status: UploadStatus): MediaFile {
    return when (this) {
        is PhotoFile -> this.copy(status = status)
        is VideoFile -> this.copy(status = status)
    }
}
