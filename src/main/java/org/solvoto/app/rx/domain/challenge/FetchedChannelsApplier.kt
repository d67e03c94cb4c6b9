/*
 * Writes freshly fetched channels into a shared ChallengeFetchResults and advances its channel
 * index. The results object is changed in place and then returned, so every holder of that object
 * sees the update.
 */
package org.solvoto.app.rx.domain.challenge

import kotlin.jvm.internal.Ref

import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra

import timber.log.Timber

class FetchedChannelsApplier(private val fetchParams: ChallengeViewModel.ChallengeFetchParams,
                             private val results: ChallengeViewModel.ChallengeFetchResults,
                             private val channelFetchSize: Ref.IntRef):
        (List<GwContent<GwChannelExtra>>) ->
        ChallengeViewModel.ChallengeFetchResults {

    override fun invoke(fetched: List<GwContent<GwChannelExtra>>):
    ChallengeViewModel.ChallengeFetchResults {
        Timber.d("zzzz hashtag = ${fetchParams.hashtag?.name} fetched channels size = " +
                "${fetched.size} for ${fetchParams.hashtag?.name}")
        results.channels = fetched
        // The IntRef is read when invoke runs, not at construction; e.g. previous index 20 and
        // element 10 give 30.
        results.channelIndex = fetchParams.previousChannelIndex + channelFetchSize.element
        return results
    }
}
