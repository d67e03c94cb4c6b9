package org.solvoto.app.rx.store.state.opportunityStore;

import io.reactivex.Observable;

/**
 * Read side of OpportunityState. Every stream emits Booleans only when a matching action is
 * dispatched, with no replay.
 */
public interface OpportunityOutputs {

    /**
     * High School Filter Preference Modified
     */
    Observable<Boolean> hsPreferenceModified();

    /**
     * Young Professional Filter Preference Modified
     */
    Observable<Boolean> ypPreferenceModified();

    /**
     * Remove First Time Used Opportunity Screen
     */
    Observable<Boolean> removeOpportunityFirstTimeUseScreen();

    /**
     * Show Opportunity First Time Use Screen
     */
    Observable<Boolean> showOpportunityFirstTimeUseScreen();
}
