/*
 * Carries the long id of one opportunity as an Action. The constructor stores it in a
 * package-private field that a getter and a setter read and replace.
 */
package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.store.Action;

public class OpportunityNotInterestedAction implements Action {

    long opportunityId;

    public OpportunityNotInterestedAction(long opportunityId) {
        this.opportunityId = opportunityId;
    }

    public long getOpportunityId() {
        return opportunityId;
    }

    public void setOpportunityId(long opportunityId) {
        this.opportunityId = opportunityId;
    }
}
