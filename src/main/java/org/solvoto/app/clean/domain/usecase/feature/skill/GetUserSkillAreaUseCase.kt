/*
 * Resolves the category of a user's skill area from their stored skills, running on the IO
 * dispatcher.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract

class GetUserSkillAreaUseCase (private val skillRepository: SkillRepositoryContract){

     suspend operator fun invoke (userId : Long) : SkillArea? {
        return withContext(Dispatchers.IO){
            // If the skills or their skill area are null, the chain yields null and the category
            // lookup is skipped.
            skillRepository.getSkillsSuspend(userId)?.skillArea?.let {
                skillRepository.getSkillCategory(it)
            }
        }
    }

}
