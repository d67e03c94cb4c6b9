/*
 * Suspends on the skill repository and returns its general skill tree, a list of skill areas,
 * unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract

class GetSkillAreasUseCase(private val skillRepository: SkillRepositoryContract) {

    suspend operator fun invoke(): List<SkillArea> {
        return skillRepository.getGeneralSkillTree()
    }
}
