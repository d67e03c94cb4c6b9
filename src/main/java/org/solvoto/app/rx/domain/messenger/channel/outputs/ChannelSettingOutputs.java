/*
 * Streams a channel-settings screen observes. Data streams carry the settings bundle, the channel,
 * participant pages and a next-page fetching flag. Per-user events carry the affected UserAbstract
 * for promotion, moderator removal, banning, and participant removal or addition. Boolean streams
 * signal channel outcomes such as destruction, not-found or no-longer-available states, report
 * success or failure, invite and join-request results, favorite, mute and blacklist changes, and
 * the maximum being reached; settingButtonClick carries an Integer.
 */
package org.solvoto.app.rx.domain.messenger.channel.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.channel.ChannelSettingsData;

public interface ChannelSettingOutputs {
    Observable<ChannelSettingsData> channelSettingsData();
    Observable<GWChannel> channelDetails();
    Observable<List<UserAbstract>> channelParticipants();
    Observable<Boolean> fetchingNextPage();

    Observable<UserAbstract> userPromotedToModerator();

    Observable<UserAbstract> userRemovedAsModerator();

    Observable<UserAbstract> userBanned();

    Observable<Boolean> channelDestroy();

    Observable<Boolean> channelNotFound();

    Observable<Boolean> channelNoLongerAvailable();

    Observable<Integer> settingButtonClick();

    Observable<Boolean> channelReported();

    Observable<Boolean> channelReportedFailed();

    Observable<Boolean> channelInviteDenied();

    Observable<Boolean> channelInviteAccepted();

    Observable<Boolean> channelJoinRequestDeleted();

    Observable<Boolean> channelFavorited();

    Observable<Boolean> channelUnfavorited();

    Observable<UserAbstract> channelParticipantRemoved();

    Observable<Boolean> channelJoinRequested();

    Observable<Boolean> moderatorRequestPending();

    Observable<Boolean> currentUserBlacklisted();

    Observable<Boolean> channelMuted();

    Observable<Boolean> channelUnmuted();

    Observable<Boolean> channelMaxReached();

    Observable<UserAbstract> channelParticipantAdded();
}
