/*
 * Events of a reset request screen: identity entered and continue clicked.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface RequestLostPasswordInputs {
    void onContinueClicked();
    void onIdentityProvided(String identity);
}
