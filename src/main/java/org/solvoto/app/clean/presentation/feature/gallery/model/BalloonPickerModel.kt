/*
 * Holds an optional media, video and photo file, each paired with a count.
 */
package org.solvoto.app.clean.presentation.feature.gallery.model

data class BalloonPickerModel(
    val mediaFile: MediaFile?,
    val mediaFilesCount: Int,
    val videoFile: VideoFile?,
    val videoFilesCount: Int,
    val photoFile: PhotoFile?,
    val photoFilesCount: Int,
)
