package org.solvoto.app.rx.domain.opportunity.outputs;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;

/**
 * Streams for the preferences view; cities and subjects come as HashSet, so the view cannot rely
 * on their order.
 */
public interface OpportunityHsPreferencesOutputs {

    /* To show location selector view */
    Observable<Boolean> showLocationSelector();

    /* To show subject selector view */
    Observable<List<String>> showSubjectSelector();

    /* Display selected cities into view */
    Observable<HashSet<String>> cityList();

    /* Display selected subjects into view */
    Observable<HashSet<String>> subjects();

    /* To check if the user is open to opportunities */
    Observable<Boolean> isOpenToOpportunities();

    /* Show Recommended Opportunity*/
    Observable<Boolean> isRecommendedOpportunitiesVisible();

    /* Show Award and scholarship Opportunity*/
    Observable<Boolean> isScholarshipsVisible();

    /* Check if the Recommended Awards are visible */
    Observable<Boolean> isRecommendedAwardsVisible();

    /* Checked if the preferences are updated or not */
    Observable<Boolean> prefsUpdated();
}
