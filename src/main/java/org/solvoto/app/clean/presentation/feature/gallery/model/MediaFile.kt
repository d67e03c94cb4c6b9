package org.solvoto.app.clean.presentation.feature.gallery.model

import android.net.Uri
import android.os.Parcelable

import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus

/**
 * id defaults to the creation time in milliseconds, so files created within the same millisecond
 * share an id.
 */
sealed class MediaFile(
    val path: String = "",
    var isSelected: Boolean = false,
    var guid: String = "",
    var selectionOrder: Int? = null,
    var status: UploadStatus = UploadStatus.Pending,
    var id: String = System.currentTimeMillis().toString(),
    var uri: Uri? = null,
    var canBeDeleted: Boolean = true,
) : Parcelable
