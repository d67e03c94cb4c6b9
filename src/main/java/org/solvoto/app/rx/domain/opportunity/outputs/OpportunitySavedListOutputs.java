/*
 * Declares streams for the saved-opportunities list: the saved GwUserCareerOpportunity items,
 * refresh state, a GwContent to open in detail and an external URL to open.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;

public interface OpportunitySavedListOutputs {
    Observable<List<GwUserCareerOpportunity>> savedOpportunities();

    Observable<Boolean> isRefreshing();

    Observable<GwContent> showOpportunityDetails();

    Observable<String> openExternalUrl();
}
