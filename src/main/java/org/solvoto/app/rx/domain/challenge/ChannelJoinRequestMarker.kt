/*
 * Sets the join-requested flag on the channel in place and returns that same instance for
 * chaining.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.channels.GWChannel

internal object ChannelJoinRequestMarker : (GWChannel) -> GWChannel {
    override fun invoke(ch: GWChannel): GWChannel {
        ch.isJoinRequested = true
        return ch
    }
}
