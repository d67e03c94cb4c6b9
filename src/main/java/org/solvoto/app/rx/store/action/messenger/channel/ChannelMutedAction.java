/*
 * Immutable message carrying the muted channel's boxed Long id, passed on exactly as given, null
 * included.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.rx.store.Action;

/**
 * The user muted the channel.
 */
public class ChannelMutedAction implements Action {
    private final Long channelId;

    public ChannelMutedAction(Long channelId) {
        this.channelId = channelId;
    }

    public Long getChannelId() {
        return channelId;
    }
}
