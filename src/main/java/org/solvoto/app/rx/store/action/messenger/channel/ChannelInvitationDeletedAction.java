/*
 * Carries one GWChannelsDetails value as an Action; its payload type is the same as
 * ChannelInvitationCreatedAction's, so only the class differs between the two.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.store.Action;

public class ChannelInvitationDeletedAction implements Action {

    /**
     * Package-private, so it can also be read or assigned from within this package.
     */
    GWChannelsDetails channelsDetails;

    public ChannelInvitationDeletedAction(GWChannelsDetails channelsDetails) {
        this.channelsDetails = channelsDetails;
    }


    public GWChannelsDetails getChannelsDetails() {
        return channelsDetails;
    }

    public void setChannelsDetails(GWChannelsDetails channelsDetails) {
        this.channelsDetails = channelsDetails;
    }
}
