package org.solvoto.app.rx.store.action.bottomTabPills;

import org.solvoto.app.rx.store.Action;

/**
 * The number of follow requests waiting for an answer.
 */
public class UpdateFollowRequestCountAction implements Action {
    public final int count;

    public UpdateFollowRequestCountAction(int count) {
        this.count = count;
    }
}
