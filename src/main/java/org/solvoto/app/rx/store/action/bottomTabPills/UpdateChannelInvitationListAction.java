package org.solvoto.app.rx.store.action.bottomTabPills;

import java.util.Set;

import org.solvoto.app.rx.store.Action;

/**
 * The ids of the channels the user is invited to and has not answered.
 */
public class UpdateChannelInvitationListAction implements Action {
    public final Set<Long> channelInvitationIds;

    public UpdateChannelInvitationListAction(Set<Long> channelInvitationIds) {
        this.channelInvitationIds = channelInvitationIds;
    }
}
