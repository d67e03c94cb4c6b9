/*
 * Fetches one post by id from the story repository, suspending until the repository answers.
 */
package org.solvoto.app.clean.domain.usecase.feature.story

import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class GetPostUseCase(
    private val storyRepositoryContract: StoryRepositoryContract
) {
    /**
     * The BaseResponse comes back unopened, so the caller handles failure itself.
     */
    suspend operator fun invoke(postId: Long): BaseResponse<GwExperienceEntry> =
        storyRepositoryContract.getPost(postId)
}
