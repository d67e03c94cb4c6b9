/*
 * Action carrying an androidx Pair of a Long and a list of GwThreadItem, with a getter and a
 * setter for the whole pair.
 */
package org.solvoto.app.rx.store.action.messenger;

import androidx.core.util.Pair;

import java.util.List;

import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.rx.store.Action;

/**
 * A message action
 *
 */
public class ThreadMessageLoadedAction implements Action {

    /**
     * Pair of id of thread and items loaded
     */
    private Pair<Long, List< GwThreadItem>>  longListPair;

    /**
     * The list is kept by reference, so later changes to it show through getLongListPair.
     */
    public ThreadMessageLoadedAction(Pair<Long, List< GwThreadItem>>  longListPair) {
        this.longListPair = longListPair;
    }

    public Pair<Long, List< GwThreadItem>>  getLongListPair() {
        return longListPair;
    }

    public void setLongListPair(Pair<Long, List< GwThreadItem>> longListPair) {
        this.longListPair = longListPair;
    }
}
