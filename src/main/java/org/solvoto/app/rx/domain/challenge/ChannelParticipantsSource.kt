/*
 * Takes a participant list and fetches the channel details by the content's slug. It maps the
 * response to a GWChannel and attaches the given participants to it, and returns an
 * ObservableSource so it can serve as a flatMap function.
 */
package org.solvoto.app.rx.domain.challenge

import io.reactivex.ObservableSource

import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.channels.GWChannelParticipant
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient

internal class ChannelParticipantsSource(private val userChannelClient: UserChannelRxClient, private val channel: GwContent<GwChannelExtra>) : (List<GWChannelParticipant>) -> ObservableSource<out GWChannel> {
    /**
     * take(1) keeps only the first response. The participants passed in overwrite whatever the
     * fetched details carried.
     */
    override fun invoke(participant: List<GWChannelParticipant>): ObservableSource<out GWChannel> =
            userChannelClient.getChannelDetailsWithSlug(channel.slug)
                    .toObservable().take(1)
                    .map(ChannelFromResponseMapper)
                    .map(ChannelParticipantsSetter(participant))
}
