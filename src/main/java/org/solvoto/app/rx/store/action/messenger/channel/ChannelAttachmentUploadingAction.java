/*
 * Carries an androidx Pair of a GwChannelItem and a Double as an Action; the field is private, so
 * the getter and setter are the only way to reach it.
 */
package org.solvoto.app.rx.store.action.messenger.channel;

import androidx.core.util.Pair;

import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.rx.store.Action;

public class ChannelAttachmentUploadingAction implements Action {

    private Pair<GwChannelItem,Double> itemLongPair;

    public ChannelAttachmentUploadingAction(Pair<GwChannelItem, Double> itemLongPair) {
        this.itemLongPair = itemLongPair;
    }

    public  Pair<GwChannelItem,Double> getItemLongPair() {
        return itemLongPair;
    }

    /**
     * Pair fields are final, so changing either half takes a new Pair.
     */
    public void setItemLongPair( Pair<GwChannelItem,Double> itemLongPair) {
        this.itemLongPair = itemLongPair;
    }
}
