/*
 * Replaces a channel's participant list with the one given at construction. It mutates the channel
 * in place and returns it, so it can sit in a map chain.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.channels.GWChannelParticipant

internal class ChannelParticipantsSetter(private val participant: List<GWChannelParticipant>) : (GWChannel) -> GWChannel {
    override fun invoke(channel: GWChannel): GWChannel {
        channel.channelParticipants = participant
        return channel
    }
}
