/*
 * Declares the streams a main opportunities screen model offers its view, each an RxJava
 * Observable: GwContent lists for separate content sections, Boolean signals for refresh state and
 * for opening other screens, Strings naming a list type or an external URL, and a GwContent to
 * open in detail. The tooltip streams emit a dismissal listener object rather than a flag.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;

public interface OpportunitiesMainOutputs {

    Observable<List<GwContent>> hsOpportunities();

    Observable<List<GwContent>> jobs();

    Observable<List<GwContent>> awards();

    Observable<List<GwContent>> promotedAwards();

    Observable<List<GwContent>> zipJobs();

    /* Refresh and loading layout */
    Observable<Boolean> isRefreshing();

    Observable<Boolean> showOpportunitiesSearch();


    /*To show search*/
    Observable<Boolean> showSearch();

    /*To show saved opportunities*/
    Observable<Boolean> showSavedOpportunities();

    Observable<Boolean> showOpportunitiesPreferences();

    Observable<Boolean> showJobsPreferences();

    Observable<String> showOpportunityListOfType();

    Observable<GwContent> showOpportunityDetails();

    Observable<String> openExternalUrl();

    Observable<Boolean> showFirstTimeScreen();

    Observable<GwTooltip.OnTooltipDismissedListener> showSaveOpportunityTooltip();

    Observable<GwTooltip.OnTooltipDismissedListener> showCustomizeOpportunitiesTooltip();

    Observable<Boolean> hideCustomizeOpportunitiesTooltip();
}
