/*
 * Pulls the participant list out of a messenger list response by calling getChannelParticipants on
 * its data, and passes through a null result unchanged.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.CollectionResponseMessengerList
import org.solvoto.app.model.entity.channels.GWChannelParticipant
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails

object ChannelParticipantsExtractor:
        (CollectionResponseMessengerList<GWChannelsDetails>) -> List<GWChannelParticipant>? {
    override fun invoke(response: CollectionResponseMessengerList<GWChannelsDetails>): List<GWChannelParticipant>? =
            response.data.getChannelParticipants()
}
