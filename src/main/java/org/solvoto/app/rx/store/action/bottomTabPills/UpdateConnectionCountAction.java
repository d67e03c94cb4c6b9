package org.solvoto.app.rx.store.action.bottomTabPills;

import org.solvoto.app.rx.store.Action;

/**
 * The number of pending connections to show on the tab.
 */
public class UpdateConnectionCountAction implements Action {
    public final int count;

    public UpdateConnectionCountAction(int count) {
        this.count = count;
    }
}
