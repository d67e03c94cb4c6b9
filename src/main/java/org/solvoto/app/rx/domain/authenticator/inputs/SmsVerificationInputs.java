/*
 * Two events from an SMS verification screen: cancel and resend.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface SmsVerificationInputs {
    void onCancelButtonClicked();
    void onResendButtonClicked();
}
