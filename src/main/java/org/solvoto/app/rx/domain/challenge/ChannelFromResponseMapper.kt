/*
 * Turns a single-object channel details response into a GWChannel. It wraps the response data in a
 * one-element list and reuses the shared list mapper, then takes that list's first and only entry.
 */
package org.solvoto.app.rx.domain.challenge

import kotlin.collections.listOf

import org.solvoto.app.model.entity.CollectionResponseSingleObject
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails

internal object ChannelFromResponseMapper : (CollectionResponseSingleObject<GWChannelsDetails>) -> GWChannel {
    override fun invoke(response: CollectionResponseSingleObject<GWChannelsDetails>): GWChannel {
        // A one-item input list is expected to map to a non-empty result, or indexing 0 throws.
        return MessengerUtils.mapChannelList(listOf(response.data))[0]
    }
}
