/*
 * Carries a GwChannelList as an Action, not a single channel, with a getter and a setter over that
 * one field.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GwChannelList;
import org.solvoto.app.rx.store.Action;

public class ChannelDeletedByHostAction implements Action {


    /**
     * Package-private, so classes in the same package can read or assign it directly.
     */
    GwChannelList channelList;

    public ChannelDeletedByHostAction(GwChannelList channelList) {
        this.channelList = channelList;
    }

    public GwChannelList getChannelList() {
        return channelList;
    }

    public void setChannelList(GwChannelList channelList) {
        this.channelList = channelList;
    }
}
