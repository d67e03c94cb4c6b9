/*
 * Carries an int inbox total as an Action; the private field is read through getInboxTotal and
 * replaced through setInboxTotal.
 */
package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.store.Action;

public class InboxTotalUpdatedAction implements Action {
    private int inboxTotal;

    public InboxTotalUpdatedAction(int inboxTotal) {
        this.inboxTotal = inboxTotal;
    }

    public int getInboxTotal() {
        return inboxTotal;
    }

    public void setInboxTotal(int inboxTotal) {
        this.inboxTotal = inboxTotal;
    }
}
