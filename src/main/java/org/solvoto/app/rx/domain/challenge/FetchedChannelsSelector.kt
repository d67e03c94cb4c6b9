/*
 * Chooses which channel entries to keep after a backend fetch: the fetched entries replace the
 * stored ones only when the stored content is the empty placeholder.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent
import org.solvoto.app.rx.store.state.state.HomeState

/**
 * The stored content is compared by identity, so an equal but distinct empty object keeps its own
 * entries.
 */
class FetchedChannelsSelector(val content:GwRecommendedContent<GwContent<GwChannelExtra>>):
        (GwRecommendedContent<GwContent<GwChannelExtra>>) ->
        ArrayList<GwContent<GwChannelExtra>> {

    override fun invoke(fetched: GwRecommendedContent<GwContent<GwChannelExtra>>):
            ArrayList<GwContent<GwChannelExtra>> {
            // Only the empty placeholder is replaced by the freshly fetched entries
            return if(content === HomeState.EMPTY_CHANNELS_FOR_HASHTAG) {
                fetched.entries
            } else {
                content.entries
            }
    }
}
