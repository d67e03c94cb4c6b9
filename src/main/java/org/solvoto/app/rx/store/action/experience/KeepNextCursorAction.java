package org.solvoto.app.rx.store.action.experience;

import org.solvoto.app.rx.store.Action;

/**
 * The cursor of the next page of the user's posts.
 */
public class KeepNextCursorAction implements Action {
    private final String cursor;

    public KeepNextCursorAction(String cursor) {
        this.cursor = cursor;
    }

    public String getCursor() {
        return cursor;
    }
}
