/*
 * Carries a whole GWChannelMessageList as an Action, not one message, with a getter and a setter.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.rx.store.Action;

public class ChannelMessageDeletedAction implements Action {

    /**
     * Stored as given with no copy, so later changes to the list object show through
     * getMessageList.
     */
    GWChannelMessageList messageList;

    public ChannelMessageDeletedAction(GWChannelMessageList messageList) {
        this.messageList = messageList;
    }

    public GWChannelMessageList getMessageList() {
        return messageList;
    }

    public void setMessageList(GWChannelMessageList messageList) {
        this.messageList = messageList;
    }
}
