package org.solvoto.app.rx.store.action.bottomTabPills;

import org.solvoto.app.rx.store.Action;

/**
 * The user opened the thread, so it is no longer unread.
 */
public class OpenedThreadAction implements Action {
    public final long threadId;

    public OpenedThreadAction(long threadId) {
        this.threadId = threadId;
    }
}
