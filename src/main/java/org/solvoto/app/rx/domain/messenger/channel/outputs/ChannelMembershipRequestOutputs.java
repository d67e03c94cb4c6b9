/*
 * Streams for a membership-request screen: a fetching flag, the loaded users and a channel-maximum
 * flag.
 */
package org.solvoto.app.rx.domain.messenger.channel.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;

public interface ChannelMembershipRequestOutputs {
    Observable<Boolean> isFetching();
    Observable<List<UserAbstract>> loadedItem();

    Observable<Boolean> channelMaxReached();
}
