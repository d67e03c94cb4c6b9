/*
 * Removes a skill by name through the repository, either by handing the result stream and an
 * observer to the inherited createSubscription or by suspending for its first value.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import io.reactivex.Scheduler
import kotlinx.coroutines.rx2.awaitFirst
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class RemoveSkillUseCase (
    private val skillRepositoryContract: SkillRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
): BaseObserverUseCase(observeScheduler, subscribeScheduler){

    operator fun invoke (skill : String , subscriber: Observer<Boolean>){
        createSubscription(skillRepositoryContract.removeSkill(skill),subscriber)
    }

    suspend fun invokeSuspend (skill : String) : Boolean {
        // Unlike GetSkillUseCase, errors are not caught here; awaitFirst rethrows them to the
        // caller.
        return skillRepositoryContract.removeSkill(skill).awaitFirst()
    }

}
