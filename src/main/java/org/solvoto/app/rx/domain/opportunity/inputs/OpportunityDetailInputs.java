/*
 * Declares a refresh that can be forced, and a close-button click input.
 */
package org.solvoto.app.rx.domain.opportunity.inputs;

public interface OpportunityDetailInputs {
    void refresh(boolean force);

    void onCloseButtonClicked();
}
