package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.store.Action;

/**
 * The cursor of the next page of the opportunity inbox.
 */
public class InboxCursorUpdatedAction implements Action {
    private final String cursor;

    public InboxCursorUpdatedAction(String cursor) {
        this.cursor = cursor;
    }

    public String getCursor() {
        return cursor;
    }
}
