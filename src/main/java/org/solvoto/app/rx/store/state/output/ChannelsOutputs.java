/*
 * Declares every stream a channel screen can observe: single channel events, full and paged
 * channel lists, blacklist, invitation, moderator and participant changes, typing, loaded
 * messages, upload progress, and counts. Pair joins a Long or channel with the affected user, list
 * or value. Guava Optional lets the trending list and the id lists signal an empty state without
 * emitting null, which RxJava 2 forbids.
 */
package org.solvoto.app.rx.store.state.output;

import androidx.core.util.Pair;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.channels.GwChannelJoinRequest;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.tools.realtime.data.ChannelUserTyping;

/**
 * Outputs for Channel State
 */
public interface ChannelsOutputs {

    Observable<Boolean> channelsFetched();

    Observable<GWChannel> channelAdded();

    Observable<List<GWChannel>> allChannels();

    Observable<List<GWChannel>> pagedChannels();

    Observable<GWChannel> channelDeleted();

    /**
     * The Long and the blacklisted user come together in one emission, so subscribers need no
     * second lookup to match them.
     */
    Observable<Pair<Long, UserAbstract>> channelUserBlacklisted();

    Observable<GWChannel> channelUserBlacklistedRemoved();

    Observable<GwChannelJoinRequest> channelMembershipRequestCreated();

    Observable<GwChannelJoinRequest> channelMembershipRequestDeleted();

    Observable<GWChannelsDetails> channelInvitationCreated();

    Observable<GWChannelsDetails> channelInvitationDeleted();

    Observable<Pair<Long, UserAbstract>> channelModeratorCreated();

    Observable<Pair<Long, UserAbstract>> channelModeratorDeleted();

    Observable<Pair<GWChannel, List<UserAbstract>>> channelParticipantDeleted();

    Observable<Pair<GWChannel, List<UserAbstract>>> channelParticipantAdded();

    Observable<GWChannel> channelParticipantUpdated();

    Observable<Pair<Long, ChannelUserTyping>> channelUserTyping();

    /**
     * One emission can carry item lists for several Long keys at once, keyed in a HashMap.
     */
    Observable<HashMap<Long, List<GwChannelItem>>> loadedChannelMessages();

    Observable<Pair<GwChannelItem, Double>> uploadProgress();

    Observable<Long> channelNoLongerAvailable();

    Observable<Optional<List<GWChannel>>> trendingChannels();

    Observable<Integer> totalChannelsCount();

    /**
     * Optional.absent() lets this stream emit a no-list state, because RxJava 2 rejects null
     * items.
     */
    Observable<Optional<List<Long>>> starredChannels();

    Observable<Optional<List<Long>>> joinRequestedChannels();

    Observable<Optional<List<Long>>> joinedChannels();

    Observable<Optional<List<Long>>> pendingInviteChannels();

    Observable<Pair<GWChannel, GWChannelMessage>> channelPinnedMessageUpdated();
}
