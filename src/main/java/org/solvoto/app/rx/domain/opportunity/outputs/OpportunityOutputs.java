/*
 * Declares streams for an opportunity list: the loaded GwCareerOpportunity items, refresh state,
 * and Strings used to open a company profile, a link or a university profile.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;

public interface OpportunityOutputs {

    Observable<List<GwCareerOpportunity>> loadedData();

    Observable<Boolean> isRefreshing();

    Observable<String> showCompanyProfile();

    Observable<String> openLink();

    Observable<String> showUniversityProfile();
}
