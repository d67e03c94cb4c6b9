/*
 * Carries a list of GwUserCareerOpportunity entries, held as jobInbox, in an Action that is marked
 * deprecated. The constructor stores the given list reference, which the getter returns and the
 * setter replaces.
 */
package org.solvoto.app.rx.store.action.jobs;

import java.util.List;

import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.store.Action;

@Deprecated
public class JobInboxFetchedAction implements Action {

    List<GwUserCareerOpportunity> jobInbox;

    public JobInboxFetchedAction(List<GwUserCareerOpportunity> userCareerOpportunities) {
        this.jobInbox = userCareerOpportunities;
    }

    public List<GwUserCareerOpportunity> getJobInbox() {
        return jobInbox;
    }

    public void setJobInbox(List<GwUserCareerOpportunity> jobInbox) {
        this.jobInbox = jobInbox;
    }

}
