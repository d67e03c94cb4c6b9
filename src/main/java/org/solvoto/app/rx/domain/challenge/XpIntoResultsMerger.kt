/*
 * Puts an experience entry at the front of the results' entry list, in place, and returns the same
 * results object.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

object XpIntoResultsMerger: (ChallengeViewModel.ChallengeFetchResults,
        GwExperienceEntry) -> ChallengeViewModel.ChallengeFetchResults {
    override fun invoke(res: ChallengeViewModel.ChallengeFetchResults,
                        xp: GwExperienceEntry): ChallengeViewModel.ChallengeFetchResults {
        // Nothing is added when the response or its entries are null.
        res.response?.entries?.add(0, xp)
        return res
    }
}
