/*
 * Carries one GWChannel as an Action under the name deletedChannel, with a getter and a setter
 * that replaces it.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.store.Action;

public class ChannelDeletedAction implements Action {

    /**
     * Package-private, so code in this package can read or assign it without the accessors.
     */
    GWChannel deletedChannel;

    public ChannelDeletedAction(GWChannel deletedChannel) {
        this.deletedChannel = deletedChannel;
    }

    public GWChannel getDeletedChannel() {
        return deletedChannel;
    }

    public void setDeletedChannel(GWChannel deletedChannel) {
        this.deletedChannel = deletedChannel;
    }
}
