/*
 * Records that an experience entry was viewed by passing it and an optional context string to the
 * repository, suspending until that call returns.
 */
package org.solvoto.app.clean.domain.usecase.feature.experience

import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class ExperienceViewedUseCase(private val repository: ExperienceRepositoryContract) {

    suspend operator fun invoke(experience: GwExperienceEntry, context: String?) {
        repository.experienceViewed(experience, context)
    }
}
