/*
 * Declares two inputs, refresh and save, with no arguments or results.
 */
package org.solvoto.app.rx.domain.opportunity.inputs;

public interface OpportunityUniYpPreferencesInputs {
    void refresh();

    void save();
}
