/*
 * Same mapping as ChannelFromResponseMapper. It wraps the single response data in a one-element
 * list, maps it with the shared channel list mapper and returns that list's first entry.
 */
package org.solvoto.app.rx.domain.challenge

import kotlin.collections.listOf

import org.solvoto.app.model.entity.CollectionResponseSingleObject
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails

internal object ChannelFromResponseMapperAlt : (CollectionResponseSingleObject<GWChannelsDetails>) -> GWChannel {
    override fun invoke(response: CollectionResponseSingleObject<GWChannelsDetails>): GWChannel {
        // Indexing 0 needs the mapper to return at least one channel for the single input.
        return MessengerUtils.mapChannelList(listOf(response.data))[0]
    }
}
