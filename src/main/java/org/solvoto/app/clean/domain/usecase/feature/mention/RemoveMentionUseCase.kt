/*
 * Removes a mention from a post through the mention repository, handing the result stream and the
 * caller's Observer to the base class's subscription helper.
 */
package org.solvoto.app.clean.domain.usecase.feature.mention

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class RemoveMentionUseCase(
    private val mentionRepositoryContract: MentionRepositoryContract,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler
) : BaseObserverUseCase(observeScheduler, subscribeScheduler) {

    /**
     * Removes the user's mention from the post. The subscriber gets the new body and the ids still
     * mentioned.
     */
    operator fun invoke(
        mentionedId: Long,
        experience: GwExperienceEntry,
        subscriber: Observer<Pair<String, List<Long>>>
    ) {
        // Only the entry's id reaches the repository, and nothing here writes the returned body or
        // ids back into the entry.
        createSubscription(mentionRepositoryContract.removeMentionFromPost(mentionedId, experience.id), subscriber)
    }
}
