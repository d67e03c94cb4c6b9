/*
 * Returns a user's skill list exactly as the repository gives it, null included, with the
 * repository call run on the IO dispatcher.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract

class GetUserSkillLIstUseCase(private val skillRepository: SkillRepositoryContract) {

    suspend operator fun invoke( userId : Long) : SkillInfoList? =  withContext(Dispatchers.IO) {
        val response = skillRepository.getSkillsSuspend(userId)
        return@withContext response
    }

}
