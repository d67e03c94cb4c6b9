/*
 * Wraps an ImmutableTriple of a Long, a GwChannelItem and a String as an Action, with a getter and
 * a setter for the whole triple.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.rx.store.Action;

public class ChannelAttachmentUploadedAction implements Action {

    ImmutableTriple<Long,GwChannelItem,String> messageAction;

    public ChannelAttachmentUploadedAction(ImmutableTriple<Long,GwChannelItem,String> messageAction) {
        this.messageAction = messageAction;
    }

    public ImmutableTriple<Long,GwChannelItem,String> getMessageAction() {
        return messageAction;
    }

    /**
     * The triple cannot be changed in place, so changing any one part means passing a new triple
     * here.
     */
    public void setMessageAction(ImmutableTriple<Long,GwChannelItem,String> messageAction) {
        this.messageAction = messageAction;
    }
}
