/*
 * Carries one GwChannelJoinRequestDeleted value, from the ws messenger models package, as an
 * Action with a getter and a setter.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.ws.messenger.models.GwChannelJoinRequestDeleted;

public class ChannelJoinRequestDeletedAction implements Action {

    /**
     * The constructor stores whatever it is given, null included, and the getter returns it
     * unchanged.
     */
    GwChannelJoinRequestDeleted requestDeleted;

    public ChannelJoinRequestDeletedAction(GwChannelJoinRequestDeleted requestDeleted) {
        this.requestDeleted = requestDeleted;
    }

    public GwChannelJoinRequestDeleted getRequestDeleted() {
        return requestDeleted;
    }

    public void setRequestDeleted(GwChannelJoinRequestDeleted requestDeleted) {
        this.requestDeleted = requestDeleted;
    }
}
