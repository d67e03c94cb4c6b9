/*
 * Store action wrapping a single GWChannelUpdate so it can be dispatched through the store.
 */
package org.solvoto.app.rx.store.action.messenger.channel

import org.solvoto.app.model.entity.channels.GWChannelUpdate
import org.solvoto.app.rx.store.Action

class ChannelUpdatedAction(
    val channelUpdate: GWChannelUpdate
): Action
