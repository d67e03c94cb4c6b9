/*
 * Mutable Action wrapping a single GWThreadData, given at construction and replaceable through the
 * setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.rx.store.Action;

public class NewThreadCreatedAction implements Action {

    /**
     * Package-private: same-package code can touch it without the accessors.
     */
    GWThreadData threadData;

    public GWThreadData getThreadData() {
        return threadData;
    }

    public void setThreadData(GWThreadData threadData) {
        this.threadData = threadData;
    }

    public NewThreadCreatedAction(GWThreadData threadData) {
        this.threadData = threadData;
    }
}
