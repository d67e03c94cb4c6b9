/*
 * Joins both search adapters' Delegate callbacks, so one implementation serves preference and
 * result rows, and adds a preference check, next-page loading and tab selection by index.
 */
package org.solvoto.app.rx.domain.opportunity.inputs;

import org.solvoto.app.rx.domain.opportunity.adapter.OpportunitySearchPrefAdapter;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunitySearchResultAdapter;

public interface OpportunitySearchInputs extends OpportunitySearchPrefAdapter.Delegate, OpportunitySearchResultAdapter.Delegate {
    void checkAndUpdateFromPref();

    void nextPage();

    void searchTabSelected(int tab);
}
