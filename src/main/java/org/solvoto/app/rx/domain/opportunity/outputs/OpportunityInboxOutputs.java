/*
 * Declares the streams of an opportunity inbox: its GwUserCareerOpportunity list, refresh state,
 * an Integer total and the item to open in detail; the type is marked @Deprecated.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;

@Deprecated
public interface OpportunityInboxOutputs {

    Observable<List<GwUserCareerOpportunity>> inbox();

    Observable<Boolean> isRefreshing();

    Observable<Integer> total();

    Observable<GwUserCareerOpportunity> showOpportunityDetails();

}
