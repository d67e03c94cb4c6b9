package org.solvoto.app.rx.store.action.bottomTabPills;

import org.solvoto.app.rx.store.Action;

/**
 * Changes the number of unread opportunities by the given amount.
 */
public class MutateUnreadOpportunityCountAction implements Action {
    public final int increment;

    public MutateUnreadOpportunityCountAction(int increment) {
        this.increment = increment;
    }
}
