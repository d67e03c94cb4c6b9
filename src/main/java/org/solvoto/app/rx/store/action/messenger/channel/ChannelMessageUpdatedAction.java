/*
 * Carries a GWChannelMessageList as an Action; the constructor comes after the accessors here but
 * sets the same single field.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.rx.store.Action;

public class ChannelMessageUpdatedAction implements Action {



    /**
     * Package-private, so classes in this package can also reach it directly.
     */
    GWChannelMessageList messageList;

    public GWChannelMessageList getMessageList() {
        return messageList;
    }

    public void setMessageList(GWChannelMessageList messageList) {
        this.messageList = messageList;
    }

    public ChannelMessageUpdatedAction(GWChannelMessageList messageList) {
        this.messageList = messageList;
    }
}
