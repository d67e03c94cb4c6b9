/*
 * Streams for a channel search: result lists, an empty-result flag and a loading flag.
 */
package org.solvoto.app.rx.domain.messenger.channel.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;

public interface ChannelSearchOutputs{
    Observable<List<GWChannel>> channelsSearchResult();
    Observable<Boolean> emptySearchResult();
    Observable<Boolean> searchLoading();
}
