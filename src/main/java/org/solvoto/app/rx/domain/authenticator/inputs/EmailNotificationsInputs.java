/*
 * Events from an email opt-in screen: permission toggle, skip, and next.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface EmailNotificationsInputs {
    void onEmailOptInPermissionChanged(boolean isOptIn);
    void onSkipClicked();
    void onNextClicked();
}
