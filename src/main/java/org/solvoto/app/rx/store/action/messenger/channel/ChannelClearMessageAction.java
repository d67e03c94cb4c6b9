/*
 * Immutable message naming the channel by a boxed Long id; nothing here checks it, so a null id is
 * passed on unchanged.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.rx.store.Action;

/**
 * Drops the loaded messages of the channel.
 */
public class ChannelClearMessageAction implements Action {
    private final Long channelId;

    public ChannelClearMessageAction(Long channelId) {
        this.channelId = channelId;
    }

    public Long getChannelId() {
        return channelId;
    }
}
