/*
 * Streams an invite screen observes: pending invites and membership requests as channel lists, and
 * a flag for reaching the channel maximum.
 */
package org.solvoto.app.rx.domain.messenger.channel.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;

public interface ChannelInviteOutputs {
    Observable<List<GWChannel>> pendingInvites();
    Observable<List<GWChannel>> membershipRequests();
    Observable<Boolean> channelMaxReached();
}
