/*
 * Streams a channel-browse screen observes: loaded and featured channel lists, a flag-and-list
 * pair for featured channels, and empty-result and search-loading flags.
 */
package org.solvoto.app.rx.domain.messenger.channel.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;

public interface ChannelBrowseOutputs{
    Observable<List<GWChannel>> loadedChannels();
    Observable<Boolean> emptySearchResult();
    Observable<Pair<Boolean, List<GWChannel>>> showFeaturedChannels();
    Observable<List<GWChannel>> featureChannels();
    Observable<Boolean> searchLoading();
}
