/*
 * Mutable Action holding one GWThreadData, supplied to the constructor and replaceable through the
 * setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.rx.store.Action;

public class ThreadUpdatedAction implements Action {

    GWThreadData threadData;

    public ThreadUpdatedAction(GWThreadData threadData) {
        // Keeps the given reference; null is not rejected.
        this.threadData = threadData;
    }

    public GWThreadData getThreadData() {
        return threadData;
    }

    public void setThreadData(GWThreadData threadData) {
        this.threadData = threadData;
    }
}
