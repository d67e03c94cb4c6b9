/*
 * Declares the streams of a preferences screen: GwLocation and field-of-work lists, Boolean
 * visibility flags for recommended jobs, opportunities, awards, scholarships and more jobs,
 * open-to-opportunities and remote-work flags, plus loading, finishing, update and
 * selector-opening signals.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.GwLocation;

public interface OpportunityUniYpPreferencesOutputs {

    Observable<List<GwLocation>> locations();

    Observable<List<String>> fieldsOfWork();

    Observable<Boolean> finish();

    Observable<Boolean> showLocationSelector();

    Observable<List<String>> showFieldsSelector();

    Observable<Boolean> isOpenToOpportunities();

    Observable<Boolean> isRecommendedJobsVisible();

    Observable<Boolean> isRecommendedOpportunitiesVisible();

    Observable<Boolean> isRecommendedAwardsVisible();

    Observable<Boolean> isOpenToRemoteWork();

    Observable<Boolean> isScholarshipsVisible();

    Observable<Boolean> prefsUpdated();

    Observable<Boolean> isLoading();

    Observable<Boolean> isMoreJobsVisible();
}
