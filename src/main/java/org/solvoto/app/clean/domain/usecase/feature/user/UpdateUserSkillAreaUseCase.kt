/*
 * Suspends while the user repository stores the chosen skill area together with the app source,
 * and returns the repository's BaseResponse as is, so the caller sees success or failure.
 */
package org.solvoto.app.clean.domain.usecase.feature.user

import org.solvoto.app.clean.domain.model.AppSource
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class UpdateUserSkillAreaUseCase(
    private val repository: UserRepositoryContract
) {
    /**
     * The source tells the backend which screen chose the skill area.
     */
    suspend operator fun invoke(skillArea: SkillArea, source: AppSource): BaseResponse<Unit> =
        repository.updateSkillArea(skillArea, source)
}
