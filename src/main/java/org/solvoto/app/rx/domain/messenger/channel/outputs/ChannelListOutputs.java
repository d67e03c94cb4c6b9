/*
 * Streams a channel-list screen observes: pending channels as a pair of lists, the user's channels
 * whole or filtered with an Integer, trending channels, an unread thread count, and single-channel
 * added or deleted events.
 */
package org.solvoto.app.rx.domain.messenger.channel.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.domain.messenger.base.MessengerBaseOutputs;

public interface ChannelListOutputs extends MessengerBaseOutputs {
    Observable<Pair<List<GWChannel>, List<GWChannel>>> pendingChannelItems();
    Observable<List<GWChannel>> userChannels();
    Observable<Pair<List<GWChannel>, Integer>> userFilteredChannels();
    Observable<List<GWChannel>> trendingChannels();
    Observable<Integer> threadUnreadCount();
    Observable<GWChannel> channelAdded();

    Observable<GWChannel> channelDeleted();
}
