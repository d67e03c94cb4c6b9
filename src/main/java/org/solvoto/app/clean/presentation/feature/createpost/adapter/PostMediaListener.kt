/*
 * Receives the taps from the post-media list; updateThumbnail takes only a VideoFile, because only
 * video cells offer a thumbnail change.
 */
package org.solvoto.app.clean.presentation.feature.createpost.adapter

import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile

interface PostMediaListener {
    fun onEdit(item: MediaFile)
    fun onPreview(file: MediaFile)
    fun onDelete(item: MediaFile)
    fun onRetry(file: MediaFile)
    fun updateThumbnail(file: VideoFile)
}
