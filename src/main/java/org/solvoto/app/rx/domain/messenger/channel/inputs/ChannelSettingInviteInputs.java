/*
 * Actions from a sent-invitations screen: removing one user's invite and closing, with the shared
 * messenger inputs and the invite adapter's callbacks.
 */
package org.solvoto.app.rx.domain.messenger.channel.inputs;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.base.MessengerBaseInputs;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelSettingInviteAdapter;

public interface ChannelSettingInviteInputs extends MessengerBaseInputs, ChannelSettingInviteAdapter.Delegate {
    void removeInvite(UserAbstract user);
    void activityFinished();
}
