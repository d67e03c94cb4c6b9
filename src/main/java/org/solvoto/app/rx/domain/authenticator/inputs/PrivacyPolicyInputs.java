/*
 * Single callback for the done button of a privacy policy screen.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface PrivacyPolicyInputs {
    void onDoneButtonClicked();
}
