/*
 * Fetches one user's progress for one skill, with an optional paging cursor and page size. The
 * repository call and the subscriber are handed to the base class's setUp, and the base is built
 * with the dispatcher given to the constructor.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import kotlinx.coroutines.CoroutineDispatcher
import org.solvoto.app.clean.domain.model.Subscriber
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseUseCase

/**
 * Use case for getting the progress of the given [skill]
 *
 * @property skillRepositoryContract Repository with skills
 */
class GetSkillProgressUseCase(
    private val skillRepositoryContract: SkillRepositoryContract,
    dispatcher: CoroutineDispatcher
) :
    BaseUseCase(dispatcher) {

    /**
     * cursor and size default to null and are passed on unchanged, so the repository decides what
     * a missing cursor or page size means.
     */
    suspend operator fun invoke(
        userId: Long,
        skill: String,
        cursor: String? = null,
        size: Int? = null,
        subscriber: Subscriber<SkillProgress>
    ) {
        setUp(skillRepositoryContract.getSkillProgress(userId, skill, cursor, size), subscriber)
    }
}
