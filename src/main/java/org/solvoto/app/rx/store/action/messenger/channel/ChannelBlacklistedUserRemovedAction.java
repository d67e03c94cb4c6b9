/*
 * Carries one GWChannel as an Action; the accessors getBlacklistedUser and setBlacklistedUser read
 * and replace that channel.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.store.Action;

public class ChannelBlacklistedUserRemovedAction implements Action {

    GWChannel channel;

    public ChannelBlacklistedUserRemovedAction(GWChannel channel) {
        this.channel = channel;
    }

    public GWChannel getBlacklistedUser() {
        return channel;
    }

    public void setBlacklistedUser(GWChannel channel) {
        this.channel = channel;
    }
}
