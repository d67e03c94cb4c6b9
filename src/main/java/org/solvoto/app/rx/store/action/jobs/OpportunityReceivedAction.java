/*
 * Carries one GwCareerOpportunity as an Action, with a getter and a setter around the
 * package-private field.
 */
package org.solvoto.app.rx.store.action.jobs;

import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.store.Action;

public class OpportunityReceivedAction implements Action {

    GwCareerOpportunity careerOpportunity;

    /**
     * The parameter is named userCareerOpportunity, but its type is GwCareerOpportunity, the same
     * type as the field it is stored in.
     */
    public OpportunityReceivedAction(GwCareerOpportunity userCareerOpportunity) {
        this.careerOpportunity = userCareerOpportunity;
    }

    public GwCareerOpportunity getCareerOpportunity() {
        return careerOpportunity;
    }

    public void setCareerOpportunity(GwCareerOpportunity careerOpportunity) {
        this.careerOpportunity = careerOpportunity;
    }

}
