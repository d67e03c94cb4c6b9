/*
 * Declares suspending gallery queries that return images as PhotoFile lists, videos as VideoFile
 * lists, and both kinds together as one MediaFile list.
 */
package org.solvoto.app.clean.domain.repository.feature.gallery

import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile

interface GalleryRepositoryContract {
    suspend fun getAllImages(): List<PhotoFile>
    suspend fun getAllVideos(): List<VideoFile>
    suspend fun getAllContent(): List<MediaFile>
}
