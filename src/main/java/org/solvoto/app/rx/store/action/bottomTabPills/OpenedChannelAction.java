package org.solvoto.app.rx.store.action.bottomTabPills;

import org.solvoto.app.rx.store.Action;

/**
 * The user opened the channel, so it is no longer unread.
 */
public class OpenedChannelAction implements Action {
    public final long channelId;

    public OpenedChannelAction(long channelId) {
        this.channelId = channelId;
    }
}
