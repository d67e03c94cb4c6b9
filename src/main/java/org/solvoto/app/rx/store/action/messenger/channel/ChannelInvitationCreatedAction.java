/*
 * Carries one GWChannelsDetails value as an Action, with a getter and a setter over that single
 * field.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.store.Action;

public class ChannelInvitationCreatedAction implements Action {

    /**
     * Package-private, so classes in this package can reach it without going through the
     * accessors.
     */
    GWChannelsDetails channelsDetails;

    public ChannelInvitationCreatedAction(GWChannelsDetails channelsDetails) {
        this.channelsDetails = channelsDetails;
    }

    public GWChannelsDetails getChannelsDetails() {
        return channelsDetails;
    }

    public void setChannelsDetails(GWChannelsDetails channelsDetails) {
        this.channelsDetails = channelsDetails;
    }
}
