/*
 * Carries one inbox message id as an int inside an Action. The constructor sets the
 * package-private field, and the getter and setter read and replace it.
 */
package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.store.Action;

public class CareerOpportunityOpenedAction implements Action {

    int inboxMessageId;

    public CareerOpportunityOpenedAction(int inboxMessageId) {
        this.inboxMessageId = inboxMessageId;
    }

    public int getInboxMessageId() {
        return inboxMessageId;
    }

    public void setInboxMessageId(int inboxMessageId) {
        this.inboxMessageId = inboxMessageId;
    }
}
