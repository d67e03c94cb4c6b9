/*
 * Gives a skill's display info in two forms: an Observer callback, where the base class's
 * createSubscription subscribes the repository stream using the constructor's schedulers, or a
 * suspend call built on that same callback path.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import io.reactivex.Scheduler
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.feature.skill.SkillDisplay
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

/**
 * Use case for skill display information
 *
 * @property skillRepositoryContract Repository with tree details
 */
class GetSkillDisplayUseCase(
    private val skillRepositoryContract: SkillRepositoryContract,
    observeScheduler: Scheduler, subscribeScheduler: Scheduler
) :
    BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * Callback form: the repository stream and observer go to the base class, which does the
     * subscribing.
     */
    operator fun invoke(
        name: String,
        subscriber: Observer<SkillDisplay>
    ) {
        createSubscription(skillRepositoryContract.getSkillDisplayInfo(name), subscriber)
    }

    /**
     * Suspend form: the caller stays suspended until the callback overload reports a value or an
     * error.
     */
    suspend operator fun invoke(name: String) = suspendCancellableCoroutine<SkillDisplay> {
        invoke(name, object : Observer<SkillDisplay>() {
            override fun onNext(domainModel: SkillDisplay) {
                // Resumes the waiting caller with the emitted display info.
                it.resume(domainModel)
            }

            override fun onError(error: Throwable) {
                // cancel(error) ends the suspension with error as the cause instead of returning a
                // value.
                it.cancel(error)
            }
        })
    }
}
