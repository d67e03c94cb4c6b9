/*
 * Carries a boxed Long channel id and a GWParticipantAdded as an Action; the constructor sets
 * both, and each has a getter and a setter.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.messenger.socket.GWParticipantAdded;
import org.solvoto.app.rx.store.Action;

public class ChannelParticipantAddedAction implements Action {

    /**
     * A boxed Long keeps null as given, so a caller that unboxes getChannelId into a long would
     * then throw NullPointerException.
     */
    Long channelId;
    GWParticipantAdded channelParticipantAdded;

    public ChannelParticipantAddedAction(Long channelId, GWParticipantAdded channelParticipantAdded) {
        this.channelId = channelId;
        this.channelParticipantAdded = channelParticipantAdded;
    }

    public GWParticipantAdded getChannelParticipantAdded() {
        return channelParticipantAdded;
    }

    public void setChannelParticipantAdded(GWParticipantAdded channelParticipantAdded) {
        this.channelParticipantAdded = channelParticipantAdded;
    }
    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }
}
