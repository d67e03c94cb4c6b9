/*
 * Carries a GWChannelMessageList as an Action, the same payload type held by the message-deleted
 * and message-updated actions.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.rx.store.Action;

public class ChannelMessageReceivedAction implements Action {

    /**
     * The reference passed in is kept as is, so the getter returns the same object given to the
     * constructor or setter.
     */
    GWChannelMessageList messageList;

    public ChannelMessageReceivedAction(GWChannelMessageList messageList) {
        this.messageList = messageList;
    }

    public GWChannelMessageList getMessageList() {
        return messageList;
    }

    public void setMessageList(GWChannelMessageList messageList) {
        this.messageList = messageList;
    }

}
