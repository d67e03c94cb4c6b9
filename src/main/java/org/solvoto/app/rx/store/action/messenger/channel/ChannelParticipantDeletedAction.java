/*
 * Carries a boxed Long channel id and a GWParticipantAdded, here named channelParticipantRemoved,
 * as an Action with a getter and a setter for each.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.messenger.socket.GWParticipantAdded;
import org.solvoto.app.rx.store.Action;

public class ChannelParticipantDeletedAction implements Action {
    /**
     * A boxed Long can hold null: new ChannelParticipantDeletedAction(null, p).getChannelId()
     * returns null, and assigning that to a long throws NullPointerException.
     */
    Long channelId;

    public ChannelParticipantDeletedAction(Long channelId, GWParticipantAdded channelParticipantRemoved) {
        this.channelId = channelId;
        this.channelParticipantRemoved = channelParticipantRemoved;
    }

    /**
     * Declared after the constructor, which still assigns it.
     */
    GWParticipantAdded channelParticipantRemoved;

    public GWParticipantAdded getChannelParticipantRemoved() {
        return channelParticipantRemoved;
    }

    public void setChannelParticipantRemoved(GWParticipantAdded channelParticipantRemoved) {
        this.channelParticipantRemoved = channelParticipantRemoved;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }
}
