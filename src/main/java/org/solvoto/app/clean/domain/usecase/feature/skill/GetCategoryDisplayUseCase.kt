/*
 * Gets the display text for a skill area from the skill repository as an Rx stream, in a callback
 * form and a suspending form built on it. The schedulers go to BaseObserverUseCase, whose
 * createSubscription connects the stream to the observer.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import io.reactivex.Scheduler
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class GetCategoryDisplayUseCase(
    private val skillRepositoryContract: SkillRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(
    observeScheduler,
    subscribeScheduler
) {

    operator fun invoke(subscriber: Observer<String>, skillArea: String) {
        createSubscription(
            skillRepositoryContract.getCategoryDisplayInfo(skillArea),
            subscriber
        )
    }

    /**
     * Bridges the callback form to a coroutine: the first emitted string resumes the caller, and
     * an error cancels the wait with that throwable as its cause.
     */
    suspend operator fun invoke(name : String): String = suspendCancellableCoroutine { continuation ->
        invoke(object : Observer<String>() {
            override fun onNext(domainModel: String) {
                continuation.resume(domainModel)
            }

            override fun onError(error: Throwable) {
                continuation.cancel(error)
            }
        }, name)
    }
}
