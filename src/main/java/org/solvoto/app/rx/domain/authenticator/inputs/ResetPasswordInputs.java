/*
 * Events of a password reset form: both password fields changing, resend link, continue, and
 * success-dialog dismissal.
 */
package org.solvoto.app.rx.domain.authenticator.inputs;

public interface ResetPasswordInputs {
    void onNewPasswordChanged(String newPassword);
    void onPasswordConfirmationChanged(String passwordConfirmation);
    void onResendLinkClicked();
    void onContinueClicked();
    void onSuccessfulPasswordChangeDialogDismissed();
}
