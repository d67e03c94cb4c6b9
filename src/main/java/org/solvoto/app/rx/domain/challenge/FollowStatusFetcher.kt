/*
 * Maps each experience entry to the view model's Maybe source of its follow status, which may
 * complete without any value.
 */
package org.solvoto.app.rx.domain.challenge

import io.reactivex.MaybeSource
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

internal class FollowStatusFetcher(private val model: ChallengeViewModel.ViewModel) : (GwExperienceEntry) -> MaybeSource<out GwFollowStatus> {
    override fun invoke(xp: GwExperienceEntry): MaybeSource<out GwFollowStatus> = model.fetchFollowStatus(xp)

}
