/*
 * Declares how experience posts are created, edited and reported as viewed. Create and update
 * suspend and return a GwExperienceEntry inside BaseResponse, while the view report returns
 * nothing.
 */
package org.solvoto.app.clean.domain.repository.feature.createpost

import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

interface ExperienceRepositoryContract {
    suspend fun createExperience(
        source: String?,
        userId: Long,
        isAchievement: Boolean,
        body: String?,
        location: GwLocation?,
        mediaFiles: List<MediaFile>?,
        mentionedUserIds: List<Long>?,
        skill: String?,
        mission: String?,
    ): BaseResponse<GwExperienceEntry>

    /**
     * Takes the existing entry instead of a userId, and a category instead of the achievement
     * flag, skill and mission.
     */
    suspend fun updateExperience(
        source: String?,
        experience: GwExperienceEntry,
        category: String?,
        body: String?,
        location: GwLocation?,
        mediaFiles: List<MediaFile>?,
        mentionedUserIds: List<Long>?,
    ): BaseResponse<GwExperienceEntry>

    suspend fun experienceViewed(experience: GwExperienceEntry, context: String?)
}
