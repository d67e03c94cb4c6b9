/*
 * Declares two events from an email form: submission and cancellation.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface EmailInputs {
    void onFormSubmitted(String phoneNumber, boolean buttonClicked);
    void onScreenCanceled();
}
