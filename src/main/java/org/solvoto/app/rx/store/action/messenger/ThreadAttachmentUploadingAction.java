/*
 * Action carrying an androidx Pair of a GwThreadItem and a Double, exposed through a getter and
 * replaceable through a setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import androidx.core.util.Pair;

import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.rx.store.Action;

public class ThreadAttachmentUploadingAction implements Action {

    /**
     * Pair of message and progress of upload
     */
    private Pair<GwThreadItem, Double> itemLongPair;

    public ThreadAttachmentUploadingAction(
        Pair<GwThreadItem, Double> itemLongPair) {
        // Stored as passed, without a null check; the item sits in first and the Double in second.
        this.itemLongPair = itemLongPair;
    }

    public Pair<GwThreadItem, Double> getItemLongPair() {
        return itemLongPair;
    }

    public void setItemLongPair(
        Pair<GwThreadItem, Double> itemLongPair) {
        this.itemLongPair = itemLongPair;
    }

}
