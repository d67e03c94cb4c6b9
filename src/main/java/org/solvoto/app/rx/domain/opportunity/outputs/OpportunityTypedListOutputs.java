/*
 * Declares streams for a list of one opportunity type: the GwContent list, any initial data,
 * refresh state, and the item or external URL to open.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.content.GwContent;

public interface OpportunityTypedListOutputs {

    Observable<List<GwContent>> list();

    Observable<GwContent> showOpportunityDetails();

    Observable<List<GwContent>> initialDataIfAny();

    Observable<Boolean> isRefreshing();

    Observable<String> openExternalUrl();
}
