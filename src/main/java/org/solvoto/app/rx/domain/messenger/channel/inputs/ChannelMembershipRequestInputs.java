/*
 * Actions from a membership-request screen: closing, reloading, paging and denying a user's
 * request, alongside the adapter's delegate callbacks.
 */
package org.solvoto.app.rx.domain.messenger.channel.inputs;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelMembershipRequestAdapter;

public interface ChannelMembershipRequestInputs extends ChannelMembershipRequestAdapter.Delegate {
    void activityFinished();
    void refresh();
    void nextPage();
    void onRequestDenied(UserAbstract userStorage);
}
