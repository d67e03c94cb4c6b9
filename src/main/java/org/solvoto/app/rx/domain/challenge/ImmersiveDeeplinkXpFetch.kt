/*
 * Loads a single experience by slug through the experience gateway client taken from the injector,
 * runs a follow-status lookup for it via flatMap and emits the combined entry as an Observable.
 */
package org.solvoto.app.rx.domain.challenge

import io.reactivex.ObservableSource
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.dagger.Injector

class ImmersiveDeeplinkXpFetch(private val slugDestination: String,
                               private val model: ChallengeViewModel.ViewModel) :
    (ChallengeViewModel.ChallengeFetchResults) -> ObservableSource<GwExperienceEntry> {
    /**
     * The incoming results are not used. The fetch depends only on the slug given at construction,
     * and the client is looked up again on each call.
     */
    override fun invoke(results: ChallengeViewModel.ChallengeFetchResults): ObservableSource<GwExperienceEntry> {
        val clientService = Injector
            .getConnectedComponent()
            .provideExperienceGatewayRxClient()
        // Each fetched experience gets its author's follow status before it is emitted.
        return clientService.fetchExperienceBySlug(slugDestination)
            .flatMap(FollowStatusFetcher(model), FollowStatusApplier(model))
            .toObservable()
    }
}
