/*
 * Base model for a gallery item, either a photo or a video, made parcelable so it can be passed
 * between screens.
 */
package org.solvoto.app.clean.presentation.feature.gallery.model

import android.net.Uri
import android.os.Parcelable

import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus

/**
 * By default the id is the time of construction in milliseconds, as text.
 */
sealed class MediaFile(
    open val path: String = "",
    open var isSelected: Boolean = false,
    open var guid: String = "",
    open var selectionOrder: Int? = null,
    open var status: UploadStatus = UploadStatus.Pending,
    open var id: String = System.currentTimeMillis().toString(),
    open var uri: Uri? = null,
    open var canBeDeleted: Boolean = true,
) : Parcelable
