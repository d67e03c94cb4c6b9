/*
 * Events of a password-reset flow: request sending, sent and completed, resend completion,
 * phone-number reset choice, SMS receipt and cancellation.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface LostPasswordInputs {
    void onResetRequestSent(String email);
    void onResetRequestCompleted();
    void onPhoneNumberResetSelected();
    void onResendRequestCompleted();
    void onRequestSending();
    void onSmsReceived(String body);
    void onRequestCanceled();
}
