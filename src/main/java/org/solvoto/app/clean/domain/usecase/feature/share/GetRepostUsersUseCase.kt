/*
 * Suspends on the share repository to fetch the users who reposted the experience with the given
 * id.
 */
package org.solvoto.app.clean.domain.usecase.feature.share

import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract

class GetRepostUsersUseCase(
    val repository: ShareRepositoryContract
) {

    suspend operator fun invoke(
        experienceId: Long
    ) = repository.getExperienceReposters(experienceId)
}
