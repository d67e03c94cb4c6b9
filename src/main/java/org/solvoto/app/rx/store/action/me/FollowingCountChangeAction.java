/*
 * Carries one toAdd flag for the following count as an Action, read through isToAdd and changed
 * through setToAdd.
 */
package org.solvoto.app.rx.store.action.me;

import org.solvoto.app.rx.store.Action;

public class FollowingCountChangeAction implements Action {

    private boolean toAdd;

    public FollowingCountChangeAction(boolean toAdd) {
        this.toAdd = toAdd;
    }

    public boolean isToAdd() {
        return toAdd;
    }

    public void setToAdd(boolean toAdd) {
        this.toAdd = toAdd;
    }
}
