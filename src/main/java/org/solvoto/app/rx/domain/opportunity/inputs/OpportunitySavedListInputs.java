/*
 * Saved-list inputs: the saved-list adapter's Delegate callbacks plus refresh and next-page
 * loading.
 */
package org.solvoto.app.rx.domain.opportunity.inputs;

import org.solvoto.app.rx.domain.opportunity.adapter.OpportunitySavedListAdapter;

public interface OpportunitySavedListInputs extends OpportunitySavedListAdapter.Delegate {
    void refresh();

    void nextPage();
}
