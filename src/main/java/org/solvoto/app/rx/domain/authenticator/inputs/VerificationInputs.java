/*
 * Single callback for the resend link on a verification screen.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface VerificationInputs {
    void onResendLinkClicked();
}
