/*
 * Hands an experience entry and its follow status to the view model, which returns the entry with
 * that status applied, for use as a two-argument combining step.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

internal class FollowStatusApplier(private val model: ChallengeViewModel.ViewModel): (GwExperienceEntry, GwFollowStatus) -> GwExperienceEntry {
    override fun invoke(xp: GwExperienceEntry, followStatus: GwFollowStatus): GwExperienceEntry = model.setFollowStatusToXp(xp, followStatus)
}
