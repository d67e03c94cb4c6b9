/*
 * Wraps a fetched experience response in a new ChallengeFetchResults and copies the hashtag and
 * force-refresh flag from the fetch parameters.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent

class FetchedXpsMapper(private val fetchParams: ChallengeViewModel.ChallengeFetchParams):
    (GwRecommendedContent<GwExperienceEntry>) ->
        ChallengeViewModel.ChallengeFetchResults {
    /**
     * Each call builds a fresh results object, unlike FetchedChannelsApplier, which changes a
     * shared one.
     */
    override fun invoke(response: GwRecommendedContent<GwExperienceEntry>):
            ChallengeViewModel.ChallengeFetchResults {
        val results = ChallengeViewModel.ChallengeFetchResults(response,
                hashtag = fetchParams.hashtag, forceRefresh = fetchParams.forceRefresh)
        return results
    }
}
