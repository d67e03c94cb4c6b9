/*
 * View events for changing a password: edits to its three fields and the continue press.
 */
package org.solvoto.app.rx.domain.setting.inputs;

public interface ChangePasswordInputs {
    void onCurrentPasswordChanged(String password);

    void onNewPasswordChanged(String password);

    void onPasswordConfirmationChanged(String password);

    void onContinueClicked();
}
