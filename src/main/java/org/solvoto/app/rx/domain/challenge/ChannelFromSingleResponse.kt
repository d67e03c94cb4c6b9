/*
 * Turns a single-object channel details response into one GWChannel by passing its data as a
 * one-element list through MessengerUtils.mapChannelList.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.CollectionResponseSingleObject
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails

object ChannelFromSingleResponse : (CollectionResponseSingleObject<GWChannelsDetails>) -> GWChannel {

    override fun invoke(response: CollectionResponseSingleObject<GWChannelsDetails>): GWChannel {
        // Both casts throw a ClassCastException at runtime if the data or the mapped element has a
        // different type.
        return MessengerUtils.mapChannelList(listOf(response.data as GWChannelsDetails))[0] as GWChannel
    }
}
