/*
 * Carries a long opportunity id as an Action. The constructor sets the package-private field,
 * which is also exposed through a getter and a setter.
 */
package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.store.Action;

public class OpportunityCTAClickedAction implements Action {

    long opportunityId;

    public OpportunityCTAClickedAction(long opportunityId) {
        this.opportunityId = opportunityId;
    }

    public long getOpportunityId() {
        return opportunityId;
    }

    public void setOpportunityId(long opportunityId) {
        this.opportunityId = opportunityId;
    }
}
