/*
 * Suspends on the IO dispatcher until the repository's display-info stream for a skill name emits,
 * then returns that first item.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst
import org.solvoto.app.clean.domain.model.feature.skill.SkillDisplay
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract

class GetSkillDisplaySuspendUseCase(private val skillRepositoryContract: SkillRepositoryContract) {
    suspend operator fun invoke(name: String): SkillDisplay = withContext(Dispatchers.IO) {
        // awaitFirst disposes the subscription after one item and throws NoSuchElementException if
        // the stream completes empty.
        skillRepositoryContract.getSkillDisplayInfo(name).awaitFirst()
    }
}
