/*
 * Reposts an experience unchanged on behalf of a user id, suspending on the share repository and
 * returning its result as is.
 */
package org.solvoto.app.clean.domain.usecase.feature.share

import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class DirectRepostUseCase(
    val repository: ShareRepositoryContract
) {

    suspend operator fun invoke(
        experience: GwExperienceEntry,
        userId: Long
    ) = repository.directRepost(experience, userId)
}
