/*
 * Carries one GWCParticipants value as an Action, which can be read and replaced through its
 * getter and setter.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.rx.store.Action;

public class ChannelBlacklistedUserCreatedAction implements Action {

    /**
     * Package-private, so classes in this package can also read or set it directly without the
     * accessors.
     */
    GWCParticipants blacklistedUser;

    public ChannelBlacklistedUserCreatedAction(GWCParticipants blacklistedUser) {
        this.blacklistedUser = blacklistedUser;
    }

    public GWCParticipants getBlacklistedUser() {
        return blacklistedUser;
    }

    public void setBlacklistedUser(GWCParticipants blacklistedUser) {
        this.blacklistedUser = blacklistedUser;
    }
}
