/*
 * Represents each state of a file upload as one of a fixed set of parcelable cases: pending,
 * progress with a percentage, uploaded, failed with a message, or canceled.
 */
package org.solvoto.app.clean.domain.model.feature.fileupload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UploadStatus : Parcelable {

    @Parcelize
    object Pending : UploadStatus()

    @Parcelize
    data class Progress(
        val percentage: Int
    ) : UploadStatus()

    @Parcelize
    object Uploaded : UploadStatus()

    @Parcelize
    data class Error(
        val message: String
    ) : UploadStatus()

    @Parcelize
    object Canceled : UploadStatus()

}
