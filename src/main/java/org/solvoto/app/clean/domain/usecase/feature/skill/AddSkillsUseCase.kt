/*
 * Holds a skill repository contract behind a suspending addSkill entry point that takes a skill
 * and a source string.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract

class AddSkillsUseCase(private val skillRepositoryContract: SkillRepositoryContract){

    suspend fun addSkill(skill : Skill, source : String){
    }
}
