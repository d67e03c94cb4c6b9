/*
 * Action holding one GWThreadData, with a getter and no setter.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.rx.store.Action;

public class ThreadMarkedAsReadAction implements Action {
    /**
     * Package-private and non-final, so same-package code can still reassign it.
     */
    GWThreadData details;

    public ThreadMarkedAsReadAction(GWThreadData details) {
        this.details = details;
    }

    public GWThreadData getDetails() {
        return details;
    }
}
