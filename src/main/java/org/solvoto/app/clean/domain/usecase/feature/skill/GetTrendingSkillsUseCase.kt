/*
 * Loads the trending skill entries, then resolves each one into display info in turn, and passes a
 * repository Failure through unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import kotlinx.coroutines.rx2.awaitFirst
import org.solvoto.app.clean.domain.model.feature.skill.SkillDisplay
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class GetTrendingSkillsUseCase(private val skillRepository: SkillRepositoryContract) {

    suspend operator fun invoke(): BaseResponse<List<SkillDisplay>> {

        when(val trendingSkillsResponse = skillRepository.getTrendingSkills()) {
            is BaseResponse.Failure ->
                return trendingSkillsResponse
            is BaseResponse.Success -> {
                // Entries are looked up one after another, each awaiting its first emission, so
                // the result keeps the trending order; a null display info is skipped, so three
                // entries with one null give two items.
                val skillsList = mutableListOf<SkillDisplay>()
                trendingSkillsResponse.data.forEach {
                    skillRepository.getSkillDisplayInfo(it).awaitFirst().run {
                        if(this != null) {
                            skillsList.add(this)
                        }
                    }
                }
                return BaseResponse.Success(skillsList)
            }
        }
    }
}
