/*
 * Carries a primitive long channel id as an Action; being primitive, it cannot be null, and no
 * setter exists.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.rx.store.Action;

public class ChannelMarkedAsReadAction implements Action {

    long channelId;

    public ChannelMarkedAsReadAction(long channelId) {
        this.channelId = channelId;
    }

    public long getChannelId() {
        return channelId;
    }
}
