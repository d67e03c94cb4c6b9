/*
 * Sends an edit of an existing experience entry to the repository and returns the repository's
 * response. Three inputs change on the way. The body is rebuilt from the text together with the
 * mentioned users. The location is filtered. The mentioned users are reduced to numeric ids. Every
 * other argument is passed through as given.
 */
package org.solvoto.app.clean.domain.usecase.feature.editpost

import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.libs.helpers.MentionTagHelper
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class UpdateExperienceUseCase(private val experienceRepositoryContract: ExperienceRepositoryContract) {

    suspend operator fun invoke(
        source: String? = null,
        experience: GwExperienceEntry,
        category: String? = null,
        body: String? = null,
        location: GwLocation? = null,
        mediaFiles: List<MediaFile>? = null,
        mentionedUsers: List<UserAbstract>? = null
    ): BaseResponse<out GwExperienceEntry> {
        // When mentionedUsers is null, mentionedUserIds is also null rather than an empty list. A
        // location whose isValid returns false or null is dropped.
        return experienceRepositoryContract.updateExperience(
            source = source,
            experience = experience,
            category = category,
            body = MentionTagHelper.buildBodyForBe(body, mentionedUsers),
            // only a location that reports itself valid is sent
            location = location?.takeIf { it.isValid() == true },
            mediaFiles = mediaFiles,
            mentionedUserIds = mentionedUsers?.map { it.id.toLong() }
        )
    }
}
