/*
 * Carries one GwUserChannelIds value as an Action; the private field can be reached only through
 * its getter and setter.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.rx.model.entity.messenger.GwUserChannelIds;
import org.solvoto.app.rx.store.Action;

public class UserChannelIdsFetchedAction implements Action {
    
    /**
     * Stored as passed, null included, and returned unchanged by getChannelIds.
     */
    private GwUserChannelIds channelIds;

    public UserChannelIdsFetchedAction(GwUserChannelIds channelIds) {
        this.channelIds = channelIds;
    }

    public GwUserChannelIds getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(GwUserChannelIds channelIds) {
        this.channelIds = channelIds;
    }
}
