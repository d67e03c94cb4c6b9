/*
 * Mutable Action holding one GWThreadData, passed to the constructor and replaceable through the
 * setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.rx.store.Action;

public class ThreadDeletedAction implements Action {

    /**
     * Package-private, so same-package code may read or assign it directly.
     */
    GWThreadData threadData;

    public ThreadDeletedAction(GWThreadData threadData) {
        this.threadData = threadData;
    }

    public GWThreadData getThreadData() {
        return threadData;
    }

    public void setThreadData(GWThreadData threadData) {
        this.threadData = threadData;
    }
}
