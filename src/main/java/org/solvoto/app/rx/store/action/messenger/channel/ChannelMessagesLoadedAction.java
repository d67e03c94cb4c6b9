/*
 * Carries an androidx Pair of a Long and a List of GwChannelItem as an Action; the private field
 * is reached only through the getter and setter.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import androidx.core.util.Pair;

import java.util.List;

import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.rx.store.Action;

public class ChannelMessagesLoadedAction implements Action {

    /**
     * Read the halves as first and second; both are final, so changing either one takes a new Pair
     * passed to the setter.
     */
    private Pair<Long, List<GwChannelItem>> longListPair;

    public ChannelMessagesLoadedAction(Pair<Long, List<GwChannelItem>> longListPair) {
        this.longListPair = longListPair;
    }

    public Pair<Long, List<GwChannelItem>> getLongListPair() {
        return longListPair;
    }

    public void setLongListPair(Pair<Long, List<GwChannelItem>> longListPair) {
        this.longListPair = longListPair;
    }
}
