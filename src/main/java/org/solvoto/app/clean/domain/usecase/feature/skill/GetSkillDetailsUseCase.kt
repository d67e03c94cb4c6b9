/*
 * Suspending lookup of one skill by name: the repository's RxJava stream is read on the IO
 * dispatcher and only its first item is returned.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract

class GetSkillDetailsUseCase(private val skillRepositoryContract: SkillRepositoryContract) {
    /**
     * first() stops collecting after one item and throws NoSuchElementException if the stream
     * completes without emitting.
     */
    suspend operator fun invoke(name: String): Skill = withContext(Dispatchers.IO) {
        skillRepositoryContract.getSkill(name)
            .flatMap {
                Observable.just(it)
            }
            .asFlow()
            .first()
    }
}
