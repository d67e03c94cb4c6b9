/*
 * Events the Bravo screen passes to its view model: continue, back and cancel.
 */
package org.solvoto.app.rx.domain.jobs.inputs;

public interface BravoInputs {

    void onContinueButtonClicked();

    void onBackButtonClicked();

    void onCancelButtonClicked();

}
