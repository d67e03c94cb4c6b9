/*
 * Converts a single-object channel details response into one GWChannel by wrapping its data in a
 * one-element list and reusing MessengerUtils.mapChannelList.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.CollectionResponseSingleObject
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails

object ChannelDetailsToChannel:
        (CollectionResponseSingleObject<GWChannelsDetails>) -> GWChannel {

    override fun invoke(response: CollectionResponseSingleObject<GWChannelsDetails>): GWChannel {
        // Index 0 is the mapped form of the only input, and the cast throws if the mapper yields
        // another type.
        return MessengerUtils.mapChannelList(listOf(response.data))[0] as GWChannel
    }
}
