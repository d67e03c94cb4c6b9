/*
 * Actions from a banned-users screen: closing it, opening a user's profile, messaging a user and
 * lifting a ban, alongside the shared messenger inputs and adapter callbacks.
 */
package org.solvoto.app.rx.domain.messenger.channel.inputs;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.base.MessengerBaseInputs;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelBannedUserAdapter;

public interface ChannelBannedUserInputs extends MessengerBaseInputs, ChannelBannedUserAdapter.Delegate {
    void activityFinished();
    void viewProfile(UserAbstract user);
    void sendMessage(UserAbstract user);
    void unban(UserAbstract user);
}
