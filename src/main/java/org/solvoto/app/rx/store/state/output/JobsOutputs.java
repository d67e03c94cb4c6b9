/*
 * Declares the jobs state's outputs: opportunity events, applied jobs and inbox lists with their
 * cursors and totals, job preferences, and saved opportunity ids.
 */
package org.solvoto.app.rx.store.state.output;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;

public interface JobsOutputs {
    Observable<Boolean> opportunityReceived();

    Observable<GwUserCareerOpportunity> opportunityCTAClicked();

    Observable<GwUserCareerOpportunity> jobAppliedTo();

    Observable<String> appliedCursor();

    Observable<Integer> unreadOpportunityCount();

    Observable<GwJobPreferences> jobPreferences();

    Observable<GwUserCareerOpportunity> inboxMessageOpened();

    Observable<Integer> inboxTotal();

    Observable<String> inboxCursor();

    Observable<List<GwUserCareerOpportunity>> inbox();

    Observable<List<GwUserCareerOpportunity>> appliedJobs();

    /**
     * This is the only synchronous member. It returns a boolean at once instead of a stream, so
     * callers must call it again to see later changes.
     */
    boolean isOpportunitySaved(long opportunityId);

    Observable<Set<Long>> savedOpportunityIds();

    Observable<GwUserCareerOpportunity> opportunityNotInterestedClicked();
    Observable<Boolean> opportunityNotInterestedSuccess();
}
