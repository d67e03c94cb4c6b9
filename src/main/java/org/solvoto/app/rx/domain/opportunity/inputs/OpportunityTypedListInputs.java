/*
 * Declares two inputs, refresh and next-page loading, with no arguments or results.
 */
package org.solvoto.app.rx.domain.opportunity.inputs;

public interface OpportunityTypedListInputs {
    void refresh();

    void nextPage();
}
