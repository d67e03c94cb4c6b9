/*
 * Single callback that passes in the body of a received SMS.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface LostPasswordCodeSentInputs {
    void onSmsReceived(String body);
}
