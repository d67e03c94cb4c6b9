/*
 * Declares the streams of an opportunity search screen: saved preference searches as
 * PrefSearchModels, the current SearchOpportunities parameters, separate GwContent result lists
 * for jobs, opportunities and scholarships, and Boolean signals for refresh, empty results,
 * cancelling, search start and progress, tab switches and the location search.
 */
package org.solvoto.app.rx.domain.opportunity.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.domain.common.SearchOpportunities;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.tools.sharedPrefs.PrefSearchModels;

public interface OpportunitySearchOutputs {

    Observable<PrefSearchModels> savedPrefSearchItems();

    /**
     * Emits a clicked saved item as a Pair of a String and a GwLocation.
     */
    Observable<Pair<String, GwLocation>> prefItemClicked();

    Observable<GwLocation> defaultLocationClicked();

    Observable<SearchOpportunities> searchParams();

    Observable<List<GwContent>> jobs();

    Observable<List<GwContent>> opportunities();

    Observable<List<GwContent>> scholarships();

    Observable<Boolean> isRefreshing();

    Observable<GwContent> opportunityClicked();

    Observable<Boolean> showLocationSearch();

    Observable<Boolean> showEmptyMessage();

    Observable<Boolean> onSearchCanceled();

    Observable<Boolean> showSearchStart();

    Observable<Boolean> showSearchOngoing();

    Observable<Boolean> tabSwitched();

    Observable<String> openExternalUrl();
}
