/*
 * Carries a list of GwUserCareerOpportunity entries as an Action, exposed through a getter and a
 * setter. The constructor stores the given list reference as is, and the field is package-private,
 * so code in the same package can also reach it directly.
 */
package org.solvoto.app.rx.store.action.jobs;

import java.util.List;

import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.store.Action;

public class AppliedJobsFetchedAction implements Action {

    List<GwUserCareerOpportunity> appliedJobs;
    public AppliedJobsFetchedAction(List<GwUserCareerOpportunity> appliedJobs) {
        this.appliedJobs = appliedJobs;
    }

    public List<GwUserCareerOpportunity> getAppliedJobs() {
        return appliedJobs;
    }

    public void setAppliedJobs(List<GwUserCareerOpportunity> appliedJobs) {
        this.appliedJobs = appliedJobs;
    }

}
