/*
 * Mutable Action holding a list of GWChannel, set at construction and replaceable through the
 * setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.store.Action;

public class TrendingChannelsFetchedAction implements Action {
    /**
     * Package-private, and the list is shared by reference, so edits to it show through
     * getTrendingChannels.
     */
    List<GWChannel> trendingChannels;

    public TrendingChannelsFetchedAction(List<GWChannel> trendingChannels) {
        this.trendingChannels = trendingChannels;
    }

    public List<GWChannel> getTrendingChannels() {
        return trendingChannels;
    }

    public void setTrendingChannels(List<GWChannel> trendingChannels) {
        this.trendingChannels = trendingChannels;
    }
}
