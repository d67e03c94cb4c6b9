/*
 * Collects the skill-tree queries: the whole tree, one category, one skill, a skill with its
 * category, and a category-existence check. Most overloads pass a repository RxJava stream to the
 * base class's createSubscription, which uses the schedulers given at construction. The category
 * overload instead calls the repository inside a coroutine and drives the observer itself.
 * Overloads are told apart by parameter types and order, which is why the single-skill form takes
 * the observer first.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import io.reactivex.Scheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

/**
 * Use case for getting the tree stored
 *
 * @property skillRepositoryContract Repository with tree details
 */
class GetSkillTreeUseCase(
    private val skillRepositoryContract: SkillRepositoryContract,
    observeScheduler: Scheduler, subscribeScheduler: Scheduler
) :
    BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    operator fun invoke(
        subscriber: Observer<List<SkillArea>>
    ) {
        createSubscription(skillRepositoryContract.getSkillTree(), subscriber)
    }

    operator fun invoke(
        category: String,
        subscriber: Observer<SkillArea>
    ) {
        // GlobalScope ties this work to no caller's lifecycle, so it is not cancelled with one.
        // Callbacks also run on an IO thread rather than the observe scheduler.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val areaDetails = skillRepositoryContract.getSkillCategory(category)
                subscriber.onNext(areaDetails)
                subscriber.onComplete()
            } catch (ex: Exception) {
                // Exceptions from the lookup, and from onNext or onComplete, all end up here.
                subscriber.onError(ex)
            }
        }
    }

    operator fun invoke(
        subscriber: Observer<Skill>,
        name: String
    ) {
        createSubscription(
            skillRepositoryContract.getSkill(name),
            subscriber
        )
    }

    /**
     * Either argument may be null, and the repository receives both as given.
     */
    operator fun invoke(
        category: String?,
        name: String?,
        subscriber: Observer<Pair<SkillArea?, Skill?>>
    ) {
        createSubscription(
            skillRepositoryContract.getSkillAndCategory(category, name),
            subscriber
        )
    }

    fun checkIfHasCategory(name: String, observer: Observer<Boolean>) {
        createSubscription(
            skillRepositoryContract.hasCategory(name),
            observer
        )
    }
}
