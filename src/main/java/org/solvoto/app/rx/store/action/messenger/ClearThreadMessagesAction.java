/*
 * Immutable message naming the thread by a boxed Long id; the id is not checked here, so null is
 * passed on as given.
 */
package org.solvoto.app.rx.store.action.messenger;

import org.solvoto.app.rx.store.Action;

/**
 * Drops the loaded messages of the thread.
 */
public class ClearThreadMessagesAction implements Action {
    private final Long threadId;

    public ClearThreadMessagesAction(Long threadId) {
        this.threadId = threadId;
    }

    public Long getThreadId() {
        return threadId;
    }
}
