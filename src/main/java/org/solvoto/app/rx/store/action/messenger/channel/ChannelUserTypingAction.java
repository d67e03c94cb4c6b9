/*
 * Carries a primitive long channel id and a ChannelUserTyping value as an Action, with a getter
 * and a setter for each.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.rx.store.Action;
import org.solvoto.app.tools.realtime.data.ChannelUserTyping;

public class ChannelUserTypingAction implements Action {

    /**
     * Primitive, so unlike the boxed ids in the participant actions it cannot be null.
     */
    long channelId;
    /**
     * Kept as the reference passed in, so a null passes through to getChannelUserTyping unchanged.
     */
    ChannelUserTyping channelUserTyping;

    public ChannelUserTypingAction(long channelId, ChannelUserTyping channelUserTyping) {
        this.channelId = channelId;
        this.channelUserTyping = channelUserTyping;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public ChannelUserTyping getChannelUserTyping() {
        return channelUserTyping;
    }

    public void setChannelUserTyping(ChannelUserTyping channelUserTyping) {
        this.channelUserTyping = channelUserTyping;
    }
}
