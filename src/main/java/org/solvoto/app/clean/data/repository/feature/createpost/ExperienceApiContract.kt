/*
 * Declares the suspend calls used to create and edit experience entries and to report that one was
 * viewed. Create and update return the resulting entry wrapped in a BaseResponse, while
 * experienceViewed returns nothing and takes only an id and a context.
 */
package org.solvoto.app.clean.data.repository.feature.createpost

import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * Unlike createExperience, the optional arguments of updateExperience are nullable; the entry to
 * edit is required.
 */
interface ExperienceApiContract {

    /**
     * userId and isAchievement are the only non-null inputs here, and every other argument may be
     * null.
     */
    suspend fun createExperience(
        context: String?,
        userId: Long,
        isAchievement: Boolean,
        body: String?,
        location: GwLocation?,
        mediaFiles: List<MediaFile>?,
        mentionedUserIds: List<Long>?,
        skill: String?,
        mission: String?
    ): BaseResponse<GwExperienceEntry>

    suspend fun updateExperience(
        context: String?,
        experience: GwExperienceEntry,
        category: String?,
        body: String?,
        location: GwLocation?,
        mediaFiles: List<MediaFile>?,
        mentionedUserIds: List<Long>?
    ): BaseResponse<GwExperienceEntry>

    /**
     * Takes the raw id rather than the whole entry, so the caller must pull the id out first.
     */
    suspend fun experienceViewed(
        id: Long,
        context: String?
    )
}
