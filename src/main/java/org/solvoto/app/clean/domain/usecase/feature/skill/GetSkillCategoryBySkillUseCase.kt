/*
 * Finds the skill area that lists a given skill name, working on the IO dispatcher and searching
 * only the first skill tree that the repository's Rx stream emits.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract

class GetSkillCategoryBySkillUseCase(private val skillRepository: SkillRepositoryContract) {

    suspend operator fun invoke(skillName : String): SkillArea = withContext(Dispatchers.IO) {
        val tree =  skillRepository.getSkillTree()
            .flatMap {
                Observable.just(it)
            }
            .asFlow()
            .first()
        // Names must match exactly: with areas A [Kotlin, Java] and B [Design], "Design" returns
        // B, while "design" makes first throw NoSuchElementException.
        tree.first {
            val skillNames = it.skillList.map { skill -> skill.name }
            skillNames.contains(skillName)
        }
        }
}
