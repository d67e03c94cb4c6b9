/*
 * Carries one GWCParticipants value as an Action, read through getParticipants and replaced
 * through setParticipants.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.rx.store.Action;

public class ChannelJoinRequestCreatedAction implements Action {

    /**
     * Package-private, so it can also be read or assigned directly from within this package.
     */
    GWCParticipants participants;

    public ChannelJoinRequestCreatedAction(GWCParticipants participants) {
        this.participants = participants;
    }

    public GWCParticipants getParticipants() {
        return participants;
    }

    public void setParticipants(GWCParticipants participants) {
        this.participants = participants;
    }
}
