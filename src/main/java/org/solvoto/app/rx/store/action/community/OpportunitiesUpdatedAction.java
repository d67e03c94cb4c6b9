/*
 * Carries a list of GwCareerOpportunity entries as an Action; the constructor keeps the given list
 * reference, and opportunities() returns that same reference.
 */
package org.solvoto.app.rx.store.action.community;

import java.util.List;

import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.store.Action;

public class OpportunitiesUpdatedAction implements Action {
    List<GwCareerOpportunity> opportunities;

    public OpportunitiesUpdatedAction(List<GwCareerOpportunity> opportunities) {
        this.opportunities = opportunities;
    }

    public List<GwCareerOpportunity> opportunities() {
        return opportunities;
    }
}
