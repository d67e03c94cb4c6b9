/*
 * Exposes the repository's image list as one suspending call.
 */
package org.solvoto.app.clean.domain.usecase.feature.gallery

import org.solvoto.app.clean.domain.repository.feature.gallery.GalleryRepositoryContract
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile

class GetGalleryImagesUseCase(
    private val repository: GalleryRepositoryContract,
) {
    /**
     * There is no context switch here, so threading is left to the repository.
     */
    suspend operator fun invoke(): List<MediaFile> = repository.getAllImages()
}
