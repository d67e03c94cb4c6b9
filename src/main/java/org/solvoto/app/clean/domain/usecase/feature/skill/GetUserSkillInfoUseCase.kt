/*
 * Finds one of a user's skills by its exact name.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract

class GetUserSkillInfoUseCase(private val skillRepository: SkillRepositoryContract) {

    operator suspend fun invoke(userId: Long, skillName: String): SkillInfo? {
        val skillList: SkillInfoList? = skillRepository.getSkillsSuspend(userId)
        // Returns the first skill whose name equals skillName, compared case-sensitively; a null
        // skill list, null skills or no match all give null.
        val skillData: SkillInfo? = skillList?.skills?.firstOrNull{ skillObj ->
            skillObj.name == skillName
        }
        return skillData
    }
}
