/*
 * Actions a channel-settings screen sends to its logic: reloading data and counts, paging
 * participants, reporting, leaving or deleting the channel, and moderating users by removal,
 * banning with a reason, or moderator promotion and demotion; the adapter callbacks are inherited.
 */
package org.solvoto.app.rx.domain.messenger.channel.inputs;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelSettingAdapter;

public interface ChannelSettingInputs extends ChannelSettingAdapter.Delegate {
    void refresh();
    void participantsNextPage();
    void channelReport(String reason);
    void channelConfirmedDeletion();
    void removeUserFromChannel(UserAbstract user);
    void banUser(UserAbstract user, String reason);
    void channelConfirmedLeave();
    void activityFinished();
    void promoteUserToModerator(UserAbstract user);
    void removeUserFromModerator(UserAbstract user);
    void deleteChannel();

    void reloadMembershipCount();

    void reloadInviteCount();
}
