/*
 * List inputs: the list adapter's Delegate callbacks plus refresh and next-page loading.
 */
package org.solvoto.app.rx.domain.opportunity.inputs;

import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityListAdapter;

public interface OpportunityInputs extends OpportunityListAdapter.Delegate {
    void refresh();

    void nextPage();
}
