/*
 * Looks up the skill area for a name through the skill repository, switching to the IO dispatcher
 * so that the repository call runs off the caller's thread.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract

class GetSkillCategoryUseCase(private val skillRepositoryContract: SkillRepositoryContract) {

    suspend operator fun invoke(name : String): SkillArea = withContext(Dispatchers.IO) {
        skillRepositoryContract.getSkillCategory(name)
    }
}
