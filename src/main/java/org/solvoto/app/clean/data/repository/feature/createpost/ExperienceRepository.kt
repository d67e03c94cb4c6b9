/*
 * Passes experience create and update calls unchanged to ExperienceApiContract, with each caller's
 * source sent as the API's context argument, and throttles view reports. A single lastCallTime
 * field is shared by every experienceViewed call on an instance, so the throttle covers all
 * entries together: a view of a different entry within the same second is dropped.
 */
package org.solvoto.app.clean.data.repository.feature.createpost

import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class ExperienceRepository(
    private val experienceApi: ExperienceApiContract
) : BaseRepository(), ExperienceRepositoryContract {

    /**
     * Time in milliseconds of the last view that was passed on. Starting at zero lets the first
     * call through, because any current clock value is more than 1000 past it.
     */
    private var lastCallTime: Long = 0L

    override suspend fun createExperience(
        source: String?,
        userId: Long,
        isAchievement: Boolean,
        body: String?,
        location: GwLocation?,
        mediaFiles: List<MediaFile>?,
        mentionedUserIds: List<Long>?,
        skill: String?,
        mission: String?
    ): BaseResponse<GwExperienceEntry> {
        return experienceApi.createExperience(source,
            userId,
            isAchievement,
            body,
            location,
            mediaFiles,
            mentionedUserIds,
            skill,
            mission)
    }

    override suspend fun updateExperience(
        source: String?,
        experience: GwExperienceEntry,
        category: String?,
        body: String?,
        location: GwLocation?,
        mediaFiles: List<MediaFile>?,
        mentionedUserIds: List<Long>?
    ): BaseResponse<GwExperienceEntry> {
        return experienceApi.updateExperience(source,
            experience,
            category,
            body,
            location,
            mediaFiles,
            mentionedUserIds)
    }

    /**
     * Example: calls at 5000 and 5600 ms pass on only the first, since 600 is less than 1000. A
     * call at 6000 passes again because the comparison includes exactly 1000.
     */
    override suspend fun experienceViewed(
        experience: GwExperienceEntry,
        context: String?
    ) {
        val currentTime = System.currentTimeMillis()
        // Report at most one view per second
        if (currentTime - lastCallTime >= 1000) {
            // Set before the API call, so a call that throws still starts a new one-second window.
            lastCallTime = currentTime
            experienceApi.experienceViewed(experience.id, context)
        }
    }
}
