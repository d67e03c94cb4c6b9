/*
 * Inputs from the finished-report screen: clicks on the done and message-support buttons.
 */
package org.solvoto.app.rx.domain.abuse.inputs;

public interface ReportFinishedFragmentInputs {
    void onDoneButtonClicked();
    void onMessageSupportButtonClicked();
}
