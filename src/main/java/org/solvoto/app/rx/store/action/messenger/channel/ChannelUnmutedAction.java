/*
 * Immutable counterpart of ChannelMutedAction for unmuting, carrying the channel's boxed Long id
 * exactly as given.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.rx.store.Action;

/**
 * The user unmuted the channel.
 */
public class ChannelUnmutedAction implements Action {
    private final Long channelId;

    public ChannelUnmutedAction(Long channelId) {
        this.channelId = channelId;
    }

    public Long getChannelId() {
        return channelId;
    }
}
