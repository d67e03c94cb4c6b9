/*
 * Inputs made up only of the first-time adapter's Delegate callbacks, adding nothing.
 */
package org.solvoto.app.rx.domain.opportunity.inputs;

import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityFirstTimeUsedAdapter;

public interface OpportunityFirstTimeUsedInputs extends OpportunityFirstTimeUsedAdapter.Delegate {
}
