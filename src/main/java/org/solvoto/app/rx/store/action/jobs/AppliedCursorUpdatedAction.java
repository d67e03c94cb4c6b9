package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.store.Action;

/**
 * The cursor of the next page of the applied-to jobs.
 */
public class AppliedCursorUpdatedAction implements Action {
    private final String cursor;

    public AppliedCursorUpdatedAction(String cursor) {
        this.cursor = cursor;
    }

    public String getCursor() {
        return cursor;
    }
}
