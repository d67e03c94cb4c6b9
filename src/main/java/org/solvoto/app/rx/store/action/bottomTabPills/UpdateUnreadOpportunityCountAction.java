/*
 * Carries an absolute unread-opportunity total, not the delta that
 * MutateUnreadOpportunityCountAction carries; the count is a public final field with no getter.
 */
package org.solvoto.app.rx.store.action.bottomTabPills;

import org.solvoto.app.rx.store.Action;

/**
 * The number of unread opportunities.
 */
public class UpdateUnreadOpportunityCountAction implements Action {
    public final int count;

    public UpdateUnreadOpportunityCountAction(int count) {
        this.count = count;
    }
}
