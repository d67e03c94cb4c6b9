/*
 * Wraps an ImmutableTriple of a Long, a GWChannelMessage and a String as an Action; the private
 * field is reached only through the getter and setter.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.rx.store.Action;

public class ChannelCurrentUserMessageAction implements Action {

    private ImmutableTriple<Long,GWChannelMessage,String> messageAction;

    public ChannelCurrentUserMessageAction(ImmutableTriple<Long,GWChannelMessage,String> messageAction) {
        this.messageAction = messageAction;
    }

    public ImmutableTriple<Long,GWChannelMessage,String> getMessageAction() {
        return messageAction;
    }

    /**
     * The triple cannot be changed in place, so changing any component means building a new triple
     * and passing it here.
     */
    public void setMessageAction(ImmutableTriple<Long,GWChannelMessage,String> messageAction) {
        this.messageAction = messageAction;
    }
}
