package org.solvoto.app.clean.domain.usecase.feature.story

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.feature.profile.StoryList
import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class GetRecentPostsUseCase(
    private val storyRepositoryContract: StoryRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * The subscriber gets the user's latest posts page that starts at the cursor; a null cursor asks for
     * the first page.
     */
    operator fun invoke(userId: Long, cursor: String?, subscriber: Observer<StoryList>) {
        createSubscription(storyRepositoryContract.getRecentActivity(userId, cursor), subscriber)
    }
}
